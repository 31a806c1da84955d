/*
 * One comment of the product detail reply (comment_list entries).
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class ProductDetailComment implements Serializable {

    public String adminName;
    public int allUserScore;
    public int allUserStatus;
    public int auditMode;
    public int auditing;
    public int commentScore;
    public int commentScoreStatus;
    public int consultationType;
    public String content;
    public String goodsId;
    public int grade;
    public String id;
    public int isEmail;
    public String issueDate;
    public String mainImg4;
    public int nay;
    public String orderDate;
    public String orderId;
    public int pId;
    public int priority;
    public String productName;
    public String putTopDate;
    public int putTopScore;
    public int putTopStatus;
    public String recommendedDate;
    public int recommendedScore;
    public int recommendedStatus;
    public String releaseDate;
    public int replyCount;
    public int reviewType;
    public int rewardScore;
    public int rewardScoreStatus;
    public String scoreDate;
    public int status;
    public String subcatalog;
    public String subject;
    public int top5Score;
    public int top5Status;
    public String userImg;
    public String userIp;
    public int userLevelId;
    public String userName;
    public int yes;
}
