/*
 * Runnable that, when run, sends the pre-create request for the activity held by the
 * AnimationState, using the page value captured at construction.
 */
package com.zaltavan;

class MPCheckOrderPageTask implements Runnable {
    final int page;
    final MPCheckOrderAcivity.AnimationState state;

    MPCheckOrderPageTask(MPCheckOrderAcivity.AnimationState state1, int page1) {
        state = state1;
        page = page1;
    }

    @Override
    public void run() {
        MPCheckOrderAcivity.requestPreCreate(state.activity, page);
    }
}
