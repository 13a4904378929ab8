package com.garreza.android.htmltools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.htmlcleaner.TagNode;

/**
 * Renders one kind of tag, registered with HtmlSpanner.registerHandler, as a picture that takes
 * the tag's place in the text.
 */
public abstract class TagNodeHandler {

    /**
     * The picture for node, with its bounds set.
     */
    public abstract Drawable handleTagNode(Context context, TagNode node);
}
