/*
 * When the float-head animation ends, hides the owner's floating view and then calls the
 * hide-title listener, if one is set. Start and repeat events are ignored.
 */
package com.zaltavan.view;

import android.view.View;
import android.view.animation.Animation;

class FloatHeadAnimationListener implements Animation.AnimationListener {
	final FloatHeadListView owner;

	FloatHeadAnimationListener(FloatHeadListView owner) {
		this.owner = owner;
	}

	@Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    	owner.floatView.setVisibility(View.GONE);
        if(owner.hideTitleListener!=null)
        	owner.hideTitleListener.onHide();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        
    }
}
