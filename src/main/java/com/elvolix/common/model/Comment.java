/*
 * One product review of the review list (product.review).
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class Comment implements Serializable {

    public String reviewId;
    public String username;
    public String content;
    public String postDate;
    public int productGrade;
    public String yaoReplay;
    public String venderReplay;
    public String redate;
}
