// Stands in for html2bitmap (the library is not served): the HTML is parsed by
// android.text.Html and laid out at the given width in dp, then drawn into a bitmap.
package com.izettle.html2bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.izettle.html2bitmap.content.WebViewContent;

public final class Html2Bitmap {
    private final Context context;
    private final WebViewContent content;
    private final int bitmapWidth;

    private Html2Bitmap(Context context, WebViewContent content, int bitmapWidth) {
        this.context = context;
        this.content = content;
        this.bitmapWidth = bitmapWidth;
    }

    /**
     * Draws at once from android.text.Html, so only that parser's tags show, in fixed black 14dp
     * text on white; the library renders the HTML in a WebView instead.
     */
    public Bitmap getBitmap() {
        float density = context.getResources().getDisplayMetrics().density;
        int width = Math.max(1, Math.round(bitmapWidth * density));
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(14 * density);
        CharSequence text = Html.fromHtml(content.getHtml(), Html.FROM_HTML_MODE_LEGACY);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        return bitmap;
    }

    public static final class Builder {
        private Context context;
        private WebViewContent content;
        private int bitmapWidth = 480;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContent(WebViewContent content) {
            this.content = content;
            return this;
        }

        public Builder setBitmapWidth(int bitmapWidth) {
            this.bitmapWidth = bitmapWidth;
            return this;
        }

        public Html2Bitmap build() {
            if (context == null || content == null) {
                throw new IllegalStateException("context and content are required");
            }
            return new Html2Bitmap(context, content, bitmapWidth);
        }
    }
}
