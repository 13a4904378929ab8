/* Stand-in for TextBannerView (not served here): a small working replacement written from this app's callers. */
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
