// Stand-in for FlowLayout (com.zhy.view.flowlayout): a FlowLayout of the tags a TagAdapter makes.
// Each tag sits in a clickable box; a tap reports the box and the tag's position.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.onChanged = new Runnable() {
            @Override
            public void run() {
                showTags();
            }
        };
        showTags();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void showTags() {
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            FrameLayout box = new FrameLayout(getContext());
            ViewGroup.LayoutParams tagLp = tag.getLayoutParams();
            MarginLayoutParams boxLp = tagLp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagLp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            boxLp.width = LayoutParams.WRAP_CONTENT;
            boxLp.height = LayoutParams.WRAP_CONTENT;
            tag.setClickable(false);
            tag.setDuplicateParentStateEnabled(true);
            box.addView(tag, new FrameLayout.LayoutParams(
                    tagLp != null ? tagLp.width : LayoutParams.WRAP_CONTENT,
                    tagLp != null ? tagLp.height : LayoutParams.WRAP_CONTENT));
            // A tap only reports the box and position; unlike the library's TagFlowLayout, it
            // never toggles the tag's checked state.
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(box, boxLp);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
