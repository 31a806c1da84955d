/*
 * Evaluation of the talk: five choices from very satisfied (5) to very unsatisfied (1); the chosen
 * one is marked and SendScoreListener sends it through ChatActivity.sendScore.
 */
package com.mitenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitenia.xnlibrary.R;

public class ValuationActivity extends Activity {
	int evaluate = 5;
	/** Marks and labels, index score - 1. */
	private ImageView[] marks;
	private TextView[] labels;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xn_activity_valuationpage);
		marks = new ImageView[] { (ImageView) findViewById(R.id.sdk_item_ungood),
				(ImageView) findViewById(R.id.sdk_item_displeasure), (ImageView) findViewById(R.id.sdk_item_ordinary),
				(ImageView) findViewById(R.id.sdk_item_good), (ImageView) findViewById(R.id.sdk_item_vgood) };
		labels = new TextView[] { (TextView) findViewById(R.id.item_ungood),
				(TextView) findViewById(R.id.item_displeasure), (TextView) findViewById(R.id.item_ordinary),
				(TextView) findViewById(R.id.item_good), (TextView) findViewById(R.id.item_vgood) };
		findViewById(R.id.re_ungood).setOnClickListener(new ScoreOneListener(this));
		findViewById(R.id.re_displeasure).setOnClickListener(new ScoreTwoListener(this));
		findViewById(R.id.re_ordinary).setOnClickListener(new ScoreThreeListener(this));
		findViewById(R.id.re_good).setOnClickListener(new ScoreFourListener(this));
		findViewById(R.id.re_vgood).setOnClickListener(new ScoreFiveListener(this));
		findViewById(R.id.sdk_define).setOnClickListener(new SendScoreListener(this));
		findViewById(R.id.sdk_cancel).setOnClickListener(new ValuationCloseListener(this));
		mColorselect(evaluate);
	}

	/** Marks the choice of the given score. */
	void mColorselect(int score) {
		for (int i = 0; i < marks.length; i++) {
			boolean selected = i == score - 1;
			marks[i].setImageResource(selected ? R.drawable.sdk_pj_item_select : R.drawable.sdk_pj_item_un);
			labels[i].setTextColor(getResources().getColor(
					selected ? R.color.xn_sdk_val_selected : R.color.xn_sdk_val_unselected));
		}
	}
}
