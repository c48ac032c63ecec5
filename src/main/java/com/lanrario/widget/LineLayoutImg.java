/*
 * Builds a reusable tile by inflating an icon, a label and a divider line into this LinearLayout,
 * then filling them from XML attributes: tileImage sets the icon background (falling back to
 * mipmap mesh_s), tileLabel the text, and tileLine whether the divider shows. setName later
 * replaces the label and picks its text size from its length.
 */
package com.lanrario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrario.oversea.R;

public class LineLayoutImg extends LinearLayout {


    TextView tvName,tvline;
    ImageView imageView;
    public LineLayoutImg(Context context) {
        super(context);
        inits(context, null);
    }

    public LineLayoutImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        inits(context, attrs);

    }

    private void inits(Context context, AttributeSet attrs) {
        View  view=LayoutInflater.from(context).inflate(R.layout.item_view, this);
        imageView=view.findViewById(R.id.img);
        tvName=view.findViewById(R.id.tv_name);
        tvline=view.findViewById(R.id.line);
        // attrs is null when built from code with the one-argument constructor, so every default
        // below applies.
        TypedArray ts = context.obtainStyledAttributes(attrs, R.styleable.LineLayoutImg);
        int src=ts.getResourceId(R.styleable.LineLayoutImg_tileImage, R.mipmap.mesh_s);
        String text  = ts.getString(R.styleable.LineLayoutImg_tileLabel);
        imageView.setBackgroundResource(src);
        boolean showLine=ts.getBoolean(R.styleable.LineLayoutImg_tileLine, false);
        if (showLine){
            tvline.setVisibility(VISIBLE);
        }else {
            tvline.setVisibility(GONE);
        }
        tvName.setText(text);
        // Recycle only after every attribute has been read.
        ts.recycle();
    }

    public void setName(String name) {
        // Longer names get smaller text: 11 characters gives 8sp, exactly 10 keeps 12sp; a null
        // name throws.
        if (name.length()>10){
            tvName.setTextSize(8);
        }else {
            tvName.setTextSize(12);
        }
        tvName.setText(name);
    }

    public String getName() {
        // Also returns the label set from tileLabel if setName was never called.
        return tvName.getText().toString();
    }
}
