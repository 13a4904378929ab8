package com.garreza.android.htmltools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.SimpleHtmlSerializer;
import org.htmlcleaner.TagNode;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an HTML fragment into styled text for a TextView. The HTML is tidied by HtmlCleaner; each
 * tag with a registered handler (e.g. "table") is replaced by the picture its handler draws; the
 * rest is styled by Android's Html.fromHtml. Pictures of img tags are downloaded and scaled down
 * to the given width, so fromHtml blocks: callers run it on a worker thread.
 */
public class HtmlSpanner {

    private static final String PLACEHOLDER = "htmlspanner:";

    private final Context context;
    private final int width;
    private final HtmlCleaner cleaner = new HtmlCleaner();
    private final Map<String, TagNodeHandler> handlers = new HashMap<>();

    /**
     * width is the widest an image may be shown, in pixels. handler is the caller's main-thread
     * handler; the text is built on the calling thread, so it needs none.
     */
    public HtmlSpanner(Context context, int width, Handler handler) {
        this.context = context;
        this.width = width;
        CleanerProperties properties = cleaner.getProperties();
        properties.setOmitXmlDeclaration(true);
        properties.setOmitDoctypeDeclaration(true);
        properties.setOmitComments(true);
    }

    public void registerHandler(String tagName, TagNodeHandler handler) {
        handlers.put(tagName, handler);
    }

    public Spannable fromHtml(String html) {
        TagNode root = cleaner.clean(html);
        final List<Drawable> drawn = new ArrayList<>();
        for (Map.Entry<String, TagNodeHandler> entry : handlers.entrySet()) {
            for (TagNode node : new ArrayList<TagNode>(root.getElementListByName(entry.getKey(), true))) {
                TagNode parent = node.getParent();
                if (parent == null) {
                    continue;
                }
                TagNode img = new TagNode("img");
                img.addAttribute("src", PLACEHOLDER + drawn.size());
                drawn.add(entry.getValue().handleTagNode(context, node));
                parent.insertChildBefore(node, img);
                node.removeFromTree();
            }
        }
        String cleaned = new SimpleHtmlSerializer(cleaner.getProperties()).getAsString(root);
        return new SpannableStringBuilder(Html.fromHtml(cleaned, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                if (source != null && source.startsWith(PLACEHOLDER)) {
                    return drawn.get(Integer.parseInt(source.substring(PLACEHOLDER.length())));
                }
                return loadImage(source);
            }
        }, null));
    }

    /**
     * The image at url, no wider than width; null when it cannot be loaded, which Html shows as
     * its placeholder.
     */
    private Drawable loadImage(String url) {
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (w > width) {
                h = h * width / w;
                w = width;
            }
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawable.setBounds(0, 0, w, h);
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }
}
