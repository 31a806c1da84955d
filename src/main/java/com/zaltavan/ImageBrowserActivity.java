/*
 * Full-screen pager over product images passed in the intent, with a counter such as 2/5.
 * loadImages reads the list and start position, sets the adapter and jumps to a pager index far
 * from zero. onPageSelected then keeps currentPosition and the counter in step as the user swipes,
 * using a modulo to map the large pager index back to a list index.
 */
package com.zaltavan;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import com.yiqjk.R;
import com.zaltavan.adapter.ImagePagerAdapter;
import com.zaltavan.widget.PhotoTextView;
import com.zaltavan.widget.ScrollViewPager;
import com.elvolix.common.model.ProductItem;

import java.util.ArrayList;

public class ImageBrowserActivity extends MainActivity implements ViewPager.OnPageChangeListener {

    private ScrollViewPager viewPager;
    private PhotoTextView pageText;
    private ImagePagerAdapter adapter;

    private FrameLayout parentLayout;

    /**
     * Argument for image list. ArrayList<ProductItem>
     */
    public static String EXTRA_IMAGE_LIST = "load_img";

    private ArrayList<ProductItem> images;
    private int imageCount;
    /**
     * Holds a pager index, not a list index; reduce it with % imageCount to get the image.
     */
    private int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setListeners();
        loadImages();
    }

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_imagebrowser;
    }

    private void loadImages() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The start position defaults to 0 when the extra is missing.
            this.currentPosition = extras.getInt("position", 0);
            if (extras.containsKey(EXTRA_IMAGE_LIST)) {
                this.images = (ArrayList<ProductItem>) extras.getSerializable(EXTRA_IMAGE_LIST);
                this.imageCount = this.images.size();

                if (this.currentPosition > this.imageCount) {
                    this.currentPosition = this.imageCount - 1;
                }

                // With an empty list the adapter is never set and the counter keeps its layout
                // text.
                if (this.imageCount >= 1) {
                    // Start far into the pager so it can be swiped in both directions
                    this.currentPosition += this.imageCount * 1000;
                    // Example with 5 images and start 2: the position becomes 5002 and the counter
                    // reads 3/5, since 5002 % 5 is 2.
                    this.pageText.setText(((currentPosition % imageCount) + 1) + "/" + imageCount);

                    this.adapter = new ImagePagerAdapter(this, this.images);
                    this.viewPager.setAdapter(adapter);
                    // false jumps straight to the far index without animating through the pages
                    // before it.
                    this.viewPager.setCurrentItem(this.currentPosition, false);
                }
            }
        }
    }

    private void bindViews() {
        this.viewPager = (ScrollViewPager) findViewById(R.id.imagebrowser_svp_pager);
        this.pageText = (PhotoTextView) findViewById(R.id.imagebrowser_ptv_page);
        this.parentLayout = (FrameLayout) findViewById(R.id.image_browser_parent);
    }

    private void setListeners() {
        this.viewPager.setOnPageChangeListener(this);
        // Background clicks go to the onClick inherited from MainActivity.
        this.parentLayout.setOnClickListener(this);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.currentPosition = position;
        // Example: pager index 5003 with 5 images shows 4/5.
        this.pageText.setText(((currentPosition % imageCount) + 1) + "/" + imageCount);
    }

}
