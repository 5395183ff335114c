/*
 * Draws a bar chart with one bar per entry of monthToValues. Four y-axis labels from titlesY go on
 * the left, rotated month labels along the bottom, and thin gradient separator lines between the
 * bars. Each draw writes every bar's horizontal bounds back into its BrickInfo. getDetailsKey
 * later hit-tests a touch x against those stored bounds, marks the hit bar selected and returns
 * its key. A bar's value is scaled by the drawable bar height, so 1 reaches the top padding line
 * and 0 draws no height above the baseline.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.cyrabex.samoz.samozan.R

import kotlin.math.roundToInt

/**
 * Дочерний вью графика. Обладает модельками данных рисует основной контент графика
 */
class ChartSegmentView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var paint: Paint = Paint()
    private var textPaint: Paint = Paint()

    /**
     * Label-to-bar pairs. List order sets the left-to-right bar order, and an empty list makes
     * draw stop right after the background.
     */
    var monthToValues = ArrayList<Pair<String, BrickInfo>>()

    var title: String = ""
    var value: String = ""
    var brickColor = Color.RED
    var textColor: Int
    /**
     * Labels indexed from the bottom row (0) to the top row (3). A list shorter than four is
     * padded with blanks before draw reads indices 0 through 3.
     */
    var titlesY: ArrayList<String>

    init {
        textColor = ContextCompat.getColor(context, R.color.card_help_opacity_50)
        titlesY = ArrayList()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (monthToValues.size == 0)
            return
        val valsWidth = convertDpToPx(VALS_WIDTH_DP, context)
        val brickMinWidth = convertDpToPx(MIN_WIDTH_25_DP, context)
        val separatorWidth = convertDpToPx(SEPARATOR_WIDTH_DP, context)
        val monthHeight = convertDpToPx(MONTH_HEIGHT_DP, context)
        val roundRadius = convertDpToPx(ROUND_RADIUS, context)

        // Each bar gets an equal slot of the width right of the label column. For example, width
        // 1055px, a 55px label column and 10 bars give 100px slots, and a 3px separator leaves a
        // 97px bar.
        val brickWidthFull = (width - valsWidth) / monthToValues.size.toFloat()

        val brickWidth = brickWidthFull - separatorWidth

        textPaint.textSize = spToPx(TEXT_SIZE_SP.toFloat(), context).toFloat()
        textPaint.color = textColor

        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)

        // The bottom band of monthHeight holds the month labels, and the top 20% of the rest stays
        // empty. For example, chartHeight 200 gives padding 40, leaving 160px for bar heights.
        val chartTopPadding = ((height - monthHeight) * 0.2f).roundToInt()
        val chartHeight = height - monthHeight
        val rectA = Rect()
        textPaint.getTextBounds("абвгдежзиклмнопрстуфхцчшщьыъэюя", 0, 31, rectA)
        // The letter height of the alphabet sample is taken out, and the rest is split into three
        // equal gaps between the four label rows.
        val ySpace = ((chartHeight - rectA.height()) * 1f / 3).roundToInt()

        val brickHeightEffective = chartHeight - chartTopPadding

        if (titlesY.size < 4) {
            titlesY.add("")
            titlesY.add("")
            titlesY.add("")
            titlesY.add("")
        }

        for (y in 0..3) {
            val rect = Rect()

            textPaint.getTextBounds(titlesY[y], 0, titlesY[y].length, rect)

            // Index 3 gets no gap offset and lands highest, while index 0 is three gaps lower.
            // Adding half of descent plus ascent (a negative sum) lifts the baseline so the text
            // centres on its row.
            canvas.drawText(titlesY[y], 0F, (rectA.height() + monthHeight / 3
                    + (3 - y) * ySpace + (textPaint.descent() + textPaint.ascent()) / 2),
                    textPaint)
        }

        canvas.save()
        // After the move and a -90° rotation, canvas x points up and y points right. Labels
        // therefore read bottom to top, and each translate by one slot steps to the next bar.
        canvas.translate(valsWidth.toFloat(), height.toFloat())
        canvas.rotate(-90F, 0F, 0F)
        for (month in 0 until monthToValues.size) {
            val rect = Rect()
            textPaint.textSize = spToPx(TEXT_SIZE_SP.toFloat(), context).toFloat()
            textPaint.color = textColor
            textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            textPaint.getTextBounds(monthToValues[month].first, 0, monthToValues[month].first.length, rect)
            val textWidth = rect.width()
            canvas.drawText(monthToValues[month].first, 0F, (brickWidthFull / 2), textPaint)
            canvas.translate(0F, brickWidthFull)
        }
        canvas.restore()


        paint.strokeWidth = 0F
        paint.style = Paint.Style.FILL
        paint.color = brickColor

        val bgLine = Paint()
        val lineColor = ContextCompat.getColor(context, R.color.gray_background_statistic_opacity_100)
        // Every separator line shares this gradient, running from lineColor at the top to
        // textColor at the chart baseline.
        bgLine.shader = LinearGradient(0f, 0f, 0f, chartHeight.toFloat(), lineColor,
                textColor, Shader.TileMode.CLAMP)

        val lineWidth = 1f
        canvas.drawRect(RectF(valsWidth.toFloat() - lineWidth,
                0f,
                valsWidth.toFloat(),
                chartHeight.toFloat()), bgLine)

        for (month in 0 until monthToValues.size) {
            val brickInfo = monthToValues[month].second
            // Bounds are stored on the model so getDetailsKey can hit-test without redoing the
            // layout.
            brickInfo.x0 = month * brickWidthFull + valsWidth
            brickInfo.x1 = brickInfo.x0 + brickWidth
            //Top point of the rect
            val y0 = chartHeight - brickInfo.value * brickHeightEffective


            val fullBrick = RectF(
                    brickInfo.x0 - lineWidth,
                    0f,
                    brickInfo.x0,
                    chartHeight.toFloat()
            )
            canvas.drawRect(fullBrick, bgLine)


            val baseBrick = RectF(
                    brickInfo.x0,
                    y0,
                    brickInfo.x1,
                    chartHeight.toFloat()
            )

            // This strip covers the bottom roundRadius pixels, or the whole bar if the bar is
            // shorter. Painting it over the rounded rectangle squares the bottom corners, so only
            // the top corners stay rounded.
            val cutBrick = RectF(
                    brickInfo.x0,
                    Math.max((chartHeight - roundRadius).toFloat(), y0),
                    brickInfo.x1,
                    chartHeight.toFloat()
            )

            // A full-height gradient goes behind a selected bar. It is drawn first so the bar
            // paints on top of it.
            if (monthToValues[month].second.isSelected) {
                val back = LinearGradient(0f, 0f, 0f, chartHeight.toFloat(),
                        ContextCompat.getColor(context, R.color.grayBackground) , brickColor, Shader.TileMode.CLAMP)
                val paint = Paint()
                paint.shader = back
                canvas.drawRect(RectF(brickInfo.x0,
                        0f,
                        brickInfo.x1,
                        chartHeight.toFloat()), paint)
            }

            canvas.drawRoundRect(baseBrick, roundRadius.toFloat(), roundRadius.toFloat(), paint)
            canvas.drawRect(cutBrick, paint)
        }
        // Draws the closing separator at the right edge of the last bar.
        val x = valsWidth + (monthToValues.size - 1) * brickWidthFull + brickWidth
        canvas.drawRect(RectF(x, 0f, x + lineWidth, chartHeight.toFloat()), bgLine)
    }

    fun resetSelection() {
        for (i in 0 until monthToValues.size) {
            monthToValues[i].second.isSelected = false
        }
    }

    /**
     * Uses the x0/x1 values written by the last draw. Bounds are inclusive, and an x in a
     * separator gap or the label column matches no bar and returns null. Every bar's flag is
     * rewritten, so only bars containing x stay selected, and the new selection shows on the next
     * draw.
     */
    fun getDetailsKey(x: Float): String? {
        var key: String? = null
        for (i in 0 until monthToValues.size) {
            if (monthToValues[i].second.x0 <= x && monthToValues[i].second.x1 >= x) {
                monthToValues[i].second.isSelected = true
                key = monthToValues[i].second.key
            } else {
                monthToValues[i].second.isSelected = false
            }
        }
        return key
    }

    /**
     * Adding 0.5 before rounding can give one pixel more than plain rounding: 27dp at density 2 is
     * 54, which becomes 54.5 and then 55.
     */
    private fun convertDpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).roundToInt()
    }

    private fun convertPxToDp(px: Int, context: Context): Int {
        return (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Goes through the system's sp conversion, so text size follows the user's font scale as well
     * as screen density.
     */
    private fun spToPx(sp: Float, context: Context): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).roundToInt()
    }

    /**
     * Модель данных столбца графика
     */
    class BrickInfo(var value: Float, var key: String) {
        var x0 = 0f
        var x1 = 0f
        var isSelected: Boolean = false
    }

    /**
     * All sizes are in dp except TEXT_SIZE_SP, which is in sp and is also read by
     * CircleSegmentView.
     */
    companion object {
        val VALS_WIDTH_DP = 27
        val SEPARATOR_WIDTH_DP = 1
        val MIN_WIDTH_25_DP = 25
        val ROUND_RADIUS = 2
        val TEXT_SIZE_SP = 12
        val MONTH_HEIGHT_DP = 25
    }
}
