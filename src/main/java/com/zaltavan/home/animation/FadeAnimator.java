package com.zaltavan.home.animation;

import android.view.View;

import com.d.a.a_2;
import com.d.a.c_2;
import com.d.a.k;

public class FadeAnimator {
	private View view;

	public FadeAnimator(View view) {
		this.view = view;
	}

	public void fadeIn() {
		if(view.getVisibility() != View.VISIBLE) {
			view.setVisibility(View.VISIBLE);
		}
		c_2 set = new c_2();
		a_2 anim = k.a(view, "alpha", 0.0f, 1.0f);
		set.a(anim);
		set.b(500).a();
	}

	public void fadeOut() {
		if(view.getVisibility() != View.INVISIBLE) {
			view.setVisibility(View.INVISIBLE);
		}
		c_2 set = new c_2();
		a_2 anim = k.a(view, "alpha", 1.0f, 0.0f);
		set.a(anim);
		set.b(500).a();
	}
}
