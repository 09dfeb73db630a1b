/*
 * Draws the fast-scroll overlay over the list, reading layout and letter state directly from the
 * FastScrollRecyclerView it is attached to. The letter panel is painted on every frame. When a
 * current letter is set, non-empty and marked visible, the whole list is first dimmed and that
 * letter is printed large in the centre. The matching panel entry is then highlighted with a dot.
 * Because parent is cast, this decoration works only on a FastScrollRecyclerView.
 */
package app.country.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.login.phonenumber.recycler.FastScrollRecyclerView;

public class FastScrollDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public FastScrollDecoration(Context context) {
        this.context = context;
    }

    // Draws the overlay with the current letter and the letters panel.
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        // The cast throws ClassCastException if this decoration is added to any other
        // RecyclerView.
        FastScrollRecyclerView fastscroller = (FastScrollRecyclerView) parent;
        float scrollerWidth = fastscroller.scrollerWidth;
        float scrollerX = fastscroller.scrollerX;
        float itemHeight = fastscroller.itemHeight;
        float scrollerY = fastscroller.scrollerY;
        String[] sectionLetters = fastscroller.sectionLetters;
        String currentLetter = fastscroller.currentLetter;
        boolean visible = fastscroller.letterVisible;
        if (currentLetter != null & visible) {
            if (!currentLetter.equals("")) {
                // Draw area around the letters to highlight.
                Paint paint = new Paint();
                // setAlpha must come after setColor because setColor also replaces alpha; the
                // result is black at 100 of 255, a translucent dim over the whole list.
                paint.setColor(0xff000000);
                paint.setAlpha(100);
                canvas.drawRect(0, 0, parent.getWidth(), parent.getHeight(), paint);
                // Draw current letter in fullscope.
                float textSize = context.getResources().getDimension(R.dimen.fast_scroll_overlay_text_size);
                paint = new Paint();
                paint.setColor(0xffffffff);
                paint.setTextSize(textSize);
                paint.setAntiAlias(true);
                paint.setFakeBoldText(true);
                paint.setStyle(Paint.Style.FILL);
                // Centres horizontally by treating the text size as the glyph width; for example,
                // a 1080-pixel canvas and 200-pixel text give x = 440.
                int xPos = (canvas.getWidth() - (int) textSize) / 2;
                float middleYPos = canvas.getHeight() / 2;
                // ascent is negative, so subtracting this average from the middle puts the glyph's
                // visual centre on the canvas centre; for example, ascent -150 and descent 40 give
                // -55, so the baseline sits 55 pixels below the middle.
                float textPadding = (paint.descent() + paint.ascent()) / 2;
                int yPos = (int) (middleYPos - textPadding);
                canvas.drawText(currentLetter.toUpperCase(), xPos, yPos, paint);
            }
        }
        // Draw letters panel.
        Paint alphabetPaint = new Paint();
        alphabetPaint.setAntiAlias(true);
        alphabetPaint.setStyle(Paint.Style.FILL);
        // alphabetPaint carries its state from one iteration to the next, so each branch sets
        // every colour, alpha, weight and size it relies on.
        for (int i = 0; i < sectionLetters.length; i++) {
            if (currentLetter != null & visible) {
                if (!currentLetter.equals("")) {
                    // The comparison ignores case on both sides.
                    if (sectionLetters[i].toUpperCase().equals(currentLetter.toUpperCase())) {
                        alphabetPaint.setColor(Color.WHITE);
                        alphabetPaint.setAlpha(255);
                        alphabetPaint.setFakeBoldText(true);
                        alphabetPaint.setTextSize(scrollerWidth / 2);
                        String position = sectionLetters[i].toUpperCase();
                        float activeXPos = scrollerX + (alphabetPaint.getTextSize() / 2);
                        // Row i's baseline sits at the bottom of its slot; with scrollerY 0, top
                        // padding 20 and itemHeight 30, row 0 draws at y 50.
                        float activeYPos = scrollerY + parent.getPaddingTop() + itemHeight * (i + 1);
                        canvas.drawText(position, activeXPos, activeYPos, alphabetPaint);
                        alphabetPaint.setTextSize(scrollerWidth);
                        // The dot is drawn at twice the letter size, shifted left of the panel
                        // edge by a third of that size and lowered by a third of a row.
                        float dotXPos = scrollerX - (alphabetPaint.getTextSize() / 3);
                        float dotYPos = scrollerY + parent.getPaddingTop() + itemHeight * (i + 1) + (itemHeight / 3);
                        canvas.drawText("•", dotXPos, dotYPos, alphabetPaint);
                        // Skips the grey drawing below so the active letter is not painted twice.
                        continue;
                    }
                }
            }
            // -0x333334 is 0xFFCCCCCC, an opaque light grey, whose alpha setAlpha then lowers to
            // 200.
            alphabetPaint.setColor(-0x333334);
            alphabetPaint.setAlpha(200);
            alphabetPaint.setFakeBoldText(false);
            alphabetPaint.setTextSize(scrollerWidth / 2);
            float letterWidth = alphabetPaint.getTextSize() / 2;
            float letterXPos = scrollerX + letterWidth;
            float letterYPos = scrollerY + parent.getPaddingTop() + itemHeight * (i + 1);
            canvas.drawText(sectionLetters[i].toUpperCase(), letterXPos, letterYPos, alphabetPaint);
        }
    }

}
