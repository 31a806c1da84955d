/*
 * Base fragment for the product page that keeps the message passed to its constructor and reports
 * each start and stop to the monitoring agent's application state monitor under the subclass's
 * simple name, so every subclass is reported by its own name. The system re-creates fragments
 * through the no-arg constructor, so message is null after re-creation.
 */
package com.zaltavan.newproduct.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.zaltavan.newproduct.NewProductActivity;

@SuppressLint("ValidFragment")
@NBSInstrumented
public class NewProductBaseFragment extends Fragment implements TraceFieldInterface {

    private String message;

    public NewProductBaseFragment() {
        super();
    }

    public NewProductBaseFragment(String message, final NewProductActivity activity, Handler loadSellingProducts) {
        super();
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public void onStart() {
        super.onStart();
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
    }
    
    @Override
    public void onStop() {
    	super.onStop();
    	NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
    }
}
