/*
 * Abstract base for fragments hosted by BodyExamActivity. On attach it registers itself as that
 * activity's touch listener. On each resume it hands the stored visibility flag to the subclass's
 * onVisibilityChanged. Start and stop are reported to NBSApplicationStateMonitor under the
 * concrete class's simple name.
 */
package com.zaltavan.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.zaltavan.BodyExamActivity;

@NBSInstrumented
public abstract class BodyExamFragment extends Fragment implements BodyExamActivity.OnTouchEventListener, TraceFieldInterface {

    public ImageView imageView;
	/**
	 * Defaults to true, so a subclass resumed before setVisible is called is told it is visible.
	 */
	private boolean visible=true;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		((BodyExamActivity)activity).addTouchListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		onVisibilityChanged(visible);
	}

	@Override
	public void onActivityTouch(MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
	}

	public void setVisible(boolean visible) {
		// Only stores the flag; the subclass sees it on the next onResume, not at once.
		this.visible = visible;
	}

	public abstract void onVisibilityChanged(Boolean visible);

	@Override
	public void onStart()
	{
		super.onStart();
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
	}

	@Override
	public void onStop()
	{
		super.onStop();
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
	}
}
