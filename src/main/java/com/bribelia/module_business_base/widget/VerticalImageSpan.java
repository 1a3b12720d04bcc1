/*
 * Image span that sets the line metrics around its drawable in getSize, then draws the drawable
 * vertically centred between the line's top and bottom in draw.
 */
package com.bribelia.module_business_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {
 
    public VerticalImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
     
    	// image to draw
        Drawable d = getDrawable();
        // This treats bounds.bottom as the image height. For example, top 0, bottom 60 and height
        // 40 give transY 10.
        int transY = (bottom - top - d.getBounds().bottom)/2 + top;
        // save and restore keep this translation from affecting later drawing on the shared
        // canvas.
        canvas.save();
        canvas.translate(x, transY);//绘制图片位置
        d.draw(canvas);
        canvas.restore();
		
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
		
        // Metrics are written only when the layout passes an object to fill; the width is returned
        // either way.
        if (fontMetricsInt != null) {
			//获取文本的各项ascent
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            //计算文字高度
            int fontHeight = fmPaint.bottom - fmPaint.top;
            //计算图像高度
            int drHeight = rect.bottom - rect.top;
             
            // Puts the image's middle a quarter of the text height above the baseline. A drawable
            // of 40 with text of 20 gives ascent -25 and descent 15, a span of 40.
            int centerY = drHeight / 2 + fontHeight / 4;
            fontMetricsInt.ascent = -centerY;//高出部分
            int bottom = drHeight / 2 - fontHeight / 4;//低出部分
            fontMetricsInt.bottom = bottom;
            fontMetricsInt.descent = bottom;
             
            // top equals ascent and bottom equals descent, so the line box exactly fits the image.
            fontMetricsInt.top = fontMetricsInt.ascent;
        }
        return rect.right;
    }
}
