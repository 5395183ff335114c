/*
 * Draws a ring chart from percentageToColor, where each entry gives a colour and an arc sweep in
 * degrees. Arcs run clockwise end to end, starting from the top. A title and a bold value are
 * drawn centred inside the ring, and onMeasure keeps the view square.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.cyrabex.samoz.samozan.R

import kotlin.math.roundToInt

/**
 * Дочерний вью кругового графика. Содержит в себе модельки данных, рисует основной контент
 */
class CircleSegmentView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var paint: Paint = Paint()
    private var textPaint: Paint = Paint()

    /**
     * The first value is the colour and the second is the sweep in degrees. Sweeps add up around
     * the ring, so a total above 360 wraps over earlier arcs.
     */
    var percentageToColor = ArrayList<Pair<Int, Int>>()


    var title: String = ""
    var value: String = ""



    /**
     * Uses the smaller offered size for both sides, so 400×300 becomes 300×300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = Math.min(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        )
        val widthMeasure = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        val heightMeasure = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasure, heightMeasure)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val w = Math.min(width, height).toFloat()
        // The stroke is a fifth of the side and the oval is inset by a ninth. For a 180px side,
        // the 36px stroke is centred 20px in, so its outer edge sits 2px inside the view.
        paint.strokeWidth = w / 5
        paint.style = Paint.Style.STROKE
        // Android angles run clockwise from 3 o'clock, so 270 is 12 o'clock.
        var startAngle = 270
        val oval = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val ovalStroke = w / 9
        oval.inset(ovalStroke, ovalStroke)
        for (item in percentageToColor) {
            paint.color = item.first
            val segment = Path()
            // arcTo takes the sweep modulo 360, so a full circle is built from a 359° arc and a 1°
            // arc.
            if (item.second == 360) {
                segment.arcTo(oval, startAngle.toFloat(), 359f, true)
                segment.arcTo(oval, startAngle.toFloat() + 359f, 1f, true)
            } else {
                segment.arcTo(oval, startAngle.toFloat(), item.second.toFloat(), true)
            }
            startAngle += item.second
            canvas.drawPath(segment, paint)
        }
        canvas.save()
        val rect = Rect()
        textPaint.textSize = spToPx(ChartSegmentView.TEXT_SIZE_SP.toFloat(), context).toFloat()
        textPaint.color = ContextCompat.getColor(context, R.color.darkBlueOpacity30)
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        textPaint.getTextBounds(title, 0, title.length, rect)
        val height = rect.height()
        val title_width = rect.width()

        val x = w / 2f
        // Descent plus ascent is negative, so 1.5 times it puts the title baseline above the
        // centre.
        canvas.drawText(title, x  - title_width / 2, (textPaint.descent() + textPaint.ascent()) * 3 / 2f + x, textPaint)

        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textPaint.getTextBounds(value, 0, value.length, rect)
        textPaint.color = ContextCompat.getColor(context, R.color.darkBlue)
        val h = rect.height()
        val val_width = rect.width()

        // Subtracting half of descent plus ascent centres the value text vertically on the centre
        // point.
        canvas.drawText(value, x - val_width / 2, x - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint)
        canvas.restore()
    }

    private fun spToPx(sp: Float, context: Context): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).roundToInt()
    }

    companion object {
        val TEXT_SIZE_SP = 14
    }

}
