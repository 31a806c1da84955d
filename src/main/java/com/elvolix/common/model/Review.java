/*
 * One review of the customer's own review list (ReviewListParser).
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class Review implements Serializable {

    public String commentId;
    public String content;
    public String releaseDate;
    public String username;
    public int grade;
    public String reviewId;
    public String yaoReplay;
    public String venderReply;
    public int isReplied;
    public int isMalice;
}
