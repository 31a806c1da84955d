/*
 * Handles a tag's delete icon click. It reports the click to NBSEventTrace, sends the deletion
 * statistics, then removes the tag at its bound position from the adapter.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.g.b.a.privatecustom.Tag;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class TagRemoveClickListener implements View.OnClickListener {
    final Tag tag;
    final int position;
    final TailorTagAdapter adapter;

    TagRemoveClickListener(TailorTagAdapter adapter, Tag tag, int position) {
        this.adapter = adapter;
        this.tag = tag;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The tag object is held directly, so the statistics use it no matter when the list
        // changes.
        adapter.trackDeleteTag(tag);
        adapter.removeTag(position);
    }
}
