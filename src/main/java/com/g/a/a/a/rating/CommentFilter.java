package com.g.a.a.a.rating;

public enum CommentFilter {
    GOOD(0), MIDDLE(1), POOR(2), ALL(3);

    private final int value;

    private CommentFilter(int value) {
        this.value = value;
    }

}
