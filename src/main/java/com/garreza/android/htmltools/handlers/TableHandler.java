/*
 * Draws an HTML table node as one bitmap picture. handleTagNode first collects the td and th
 * children of every tr under the node and counts columns as the widest row. It then lays out each
 * cell's text with StaticLayout to measure row heights, and finally draws the rows, cell text and
 * grid lines onto a bitmap sized from those measurements. Call setTableWidth before handleTagNode
 * to use a width other than 400 pixels.
 */
package com.garreza.android.htmltools.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.garreza.android.htmltools.TagNodeHandler;

import org.htmlcleaner.TagNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a table as a grid picture of the table width: equal columns, each row as high as its
 * tallest cell, cell text wrapped inside its column, header cells (th) in bold.
 */
public class TableHandler extends TagNodeHandler {

    /**
     * Given in scaled pixels and multiplied by scaledDensity, so the text follows the user's font
     * size setting.
     */
    private static final int TEXT_SP = 14;
    /**
     * Gap in dp between a cell's grid lines and its text, on every side.
     */
    private static final int PADDING_DP = 4;

    /**
     * Width used when setTableWidth is never called.
     */
    private int tableWidth = 400;

    /**
     * Width of the drawn table, in pixels.
     */
    public void setTableWidth(int tableWidth) {
        this.tableWidth = tableWidth;
    }

    @Override
    public Drawable handleTagNode(Context context, TagNode node) {
        List<List<TagNode>> rows = new ArrayList<>();
        int columns = 0;
        // The search is recursive, so rows of nested tables are collected here too.
        for (TagNode tr : node.getElementListByName("tr", true)) {
            List<TagNode> cells = new ArrayList<>();
            // Only direct tag children count, and any tag other than td or th is skipped.
            for (TagNode cell : tr.getChildTagList()) {
                if ("td".equals(cell.getName()) || "th".equals(cell.getName())) {
                    cells.add(cell);
                }
            }
            rows.add(cells);
            columns = Math.max(columns, cells.size());
        }
        // No rows, or rows without cells, leave nothing to draw, and returning here avoids
        // dividing by zero columns below.
        if (columns == 0) {
            return new ColorDrawable(Color.TRANSPARENT);
        }

        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (PADDING_DP * density);
        // Integer division: 400 pixels over 3 columns gives 133, so the grid spans 399 and the
        // last pixel stays blank.
        int columnWidth = tableWidth / columns;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TEXT_SP * context.getResources().getDisplayMetrics().scaledDensity);
        TextPaint bold = new TextPaint(paint);
        bold.setTypeface(Typeface.DEFAULT_BOLD);

        List<List<StaticLayout>> layouts = new ArrayList<>();
        List<Integer> heights = new ArrayList<>();
        int height = 0;
        for (List<TagNode> cells : rows) {
            List<StaticLayout> row = new ArrayList<>();
            int rowHeight = 0;
            for (TagNode cell : cells) {
                // Only the cell's text is kept: fromHtml decodes entities and the result is
                // trimmed, so nested markup such as bold or links is lost.
                String text = Html.fromHtml(cell.getText().toString()).toString().trim();
                // The wrap width leaves padding on both sides; the floor of 1 keeps the width
                // positive when a column is narrower than twice the padding.
                StaticLayout layout = new StaticLayout(text, "th".equals(cell.getName()) ? bold : paint,
                        Math.max(1, columnWidth - 2 * padding), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                row.add(layout);
                rowHeight = Math.max(rowHeight, layout.getHeight());
            }
            // Padding above and below: a tallest cell of 40 px with 8 px of padding gives a row of
            // 56.
            rowHeight += 2 * padding;
            layouts.add(row);
            heights.add(rowHeight);
            height += rowHeight;
        }

        // One extra pixel each way, so the closing lines at x = columns * columnWidth and y =
        // height fall inside the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(tableWidth + 1, height + 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint line = new Paint();
        line.setColor(Color.GRAY);
        int top = 0;
        for (int r = 0; r < layouts.size(); r++) {
            int rowHeight = heights.get(r);
            // Drawn across all columns, so a row with fewer cells still shows full grid lines
            // around its empty cells.
            canvas.drawLine(0, top, columns * columnWidth, top, line);
            for (int c = 0; c < layouts.get(r).size(); c++) {
                canvas.save();
                // Moves the origin to the cell's text corner, so the layout draws at its own 0,0;
                // restore undoes the move before the next cell.
                canvas.translate(c * columnWidth + padding, top + padding);
                layouts.get(r).get(c).draw(canvas);
                canvas.restore();
            }
            top += rowHeight;
        }
        canvas.drawLine(0, top, columns * columnWidth, top, line);
        // Draws columns + 1 vertical lines at full height, including through rows that have fewer
        // cells.
        for (int c = 0; c <= columns; c++) {
            canvas.drawLine(c * columnWidth, 0, c * columnWidth, height, line);
        }

        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // The bounds match the bitmap, so Html shows the picture at its pixel size.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }
}
