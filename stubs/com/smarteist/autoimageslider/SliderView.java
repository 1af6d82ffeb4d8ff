// Stand-in for the slider library (no registry serves it): shows one slide of its adapter and, once
// started, moves forth and back through them every scroll time. Animation and indicator are not drawn.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Rebuilds its single child from the adapter on each move or data change, clamping the position
 * into range, while a main-thread handler reposts the cycle every scroll time; unlike the library,
 * the direction, animation and indicator setters ignore their arguments.
 */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int position;
    private int step = 1;
    private long scrollMillis = 2000;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter.getCount() > 1) {
                if (position + step < 0 || position + step >= adapter.getCount()) {
                    step = -step;
                }
                position += step;
                showSlide();
            }
            handler.postDelayed(this, scrollMillis);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
        adapter.observer = this::showSlide;
        showSlide();
    }

    private void showSlide() {
        removeAllViews();
        position = Math.min(position, Math.max(adapter.getCount() - 1, 0));
        if (adapter.getCount() > 0) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollMillis = seconds * 1000L;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollMillis);
    }
}
