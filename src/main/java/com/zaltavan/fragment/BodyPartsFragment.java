/*
 * The body that BodyExamActivity shows: the body's picture in imageView and its parts below it, each
 * a row tagged with the part's id. A part opens the product list of the drugs for that part (the
 * list's query by disease, type 2, with the part's id).
 */
package com.zaltavan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

public class BodyPartsFragment extends BodyExamFragment implements View.OnClickListener {

    private ViewGroup rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.body_exam, container, false);
        imageView = (ImageView) rootView.findViewById(R.id.imageView);
        for (int i = 0; i < rootView.getChildCount(); i++) {
            if (rootView.getChildAt(i).getTag() != null) {
                rootView.getChildAt(i).setOnClickListener(this);
            }
        }
        return rootView;
    }

    @Override
    public void onVisibilityChanged(Boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        Intent intent = IntentFactory.createIntent(getActivity(), R.string.host_product_list);
        intent.putExtra("isQueryByDisease", true);
        intent.putExtra("title", ((TextView) v).getText().toString());
        intent.putExtra("diseaseId", (String) v.getTag());
        intent.putExtra("type", "2");
        startActivity(intent);
    }
}
