/*
 * Global mutable page state shared across the app through static fields, with no synchronization.
 */
package com.calsario;

public class CommonParams {
     public static String pageName = "";
	 public static String lastPageName="";
     public static String pageTitle = "";
     public static boolean firstLaunch = false;

     public static void setPageName(String pageName) {
         CommonParams.pageName = pageName;
     }

     /**
      * Resets to the empty string, not null, so readers can call string methods without a null
      * check.
      */
     public static void clearPageName() {
         pageName = "";
     }
 }
