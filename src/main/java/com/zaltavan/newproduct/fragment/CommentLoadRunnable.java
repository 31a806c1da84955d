/*
 * When run, asks OrderRpcTask for comments using the fragment's paging value, with
 * CommentLoadCallback receiving the result.
 */
package com.zaltavan.newproduct.fragment;

import com.zaltavan.rpc.OrderRpcTask;

class CommentLoadRunnable implements Runnable{
    final  CommentFragment commentFragment;
    CommentLoadRunnable( CommentFragment commentFragment )
    {
        this.commentFragment = commentFragment;
    }
    @Override
    public void run() {
        new OrderRpcTask().queryComments(new CommentLoadCallback(this),commentFragment.paging,null);
    }
}
