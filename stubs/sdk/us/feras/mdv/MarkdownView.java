/*
 * Stand-in for markdownview's MarkdownView (us.feras.mdv), written from the app's callers: the
 * library is not served. A WebView that shows Markdown text as HTML, styled by the given CSS file.
 * It knows headings (#), paragraphs, line breaks (two trailing spaces), bullet and numbered lists,
 * **bold**, *italic*, `code` and [links](url); HTML in the text is passed through.
 */
package us.feras.mdv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In this stub, Markdown is turned into HTML line by line with a handful of regular expressions,
 * so blockquotes, indented or fenced code blocks and nested lists come out as plain paragraph text
 * or flat list items, unlike standard Markdown, which defines all of these.
 */
public class MarkdownView extends WebView {

    private static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*$");
    private static final Pattern BULLET = Pattern.compile("^\\s*[-*+]\\s+(.*)$");
    private static final Pattern NUMBERED = Pattern.compile("^\\s*\\d+\\.\\s+(.*)$");

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadMarkdown(String markdownText, String cssFileUrl) {
        String html = "<html><head>"
                + (cssFileUrl != null ? "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + cssFileUrl + "\" />" : "")
                + "</head><body>" + toHtml(markdownText == null ? "" : markdownText) + "</body></html>";
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    static String toHtml(String markdown) {
        StringBuilder out = new StringBuilder();
        StringBuilder paragraph = new StringBuilder();
        String list = null;
        for (String line : markdown.replace("\r\n", "\n").split("\n", -1)) {
            Matcher heading = HEADING.matcher(line);
            Matcher bullet = BULLET.matcher(line);
            Matcher numbered = NUMBERED.matcher(line);
            String itemList = bullet.matches() ? "ul" : numbered.matches() ? "ol" : null;
            if (line.trim().isEmpty() || heading.matches() || itemList != null) {
                flush(out, paragraph);
            }
            if (list != null && !list.equals(itemList) && !line.trim().isEmpty()) {
                out.append("</").append(list).append(">");
                list = null;
            }
            if (heading.matches()) {
                int level = heading.group(1).length();
                out.append("<h").append(level).append(">").append(inline(heading.group(2)))
                        .append("</h").append(level).append(">");
            } else if (itemList != null) {
                if (list == null) {
                    list = itemList;
                    out.append("<").append(list).append(">");
                }
                out.append("<li>").append(inline((bullet.matches() ? bullet : numbered).group(1))).append("</li>");
            } else if (!line.trim().isEmpty()) {
                if (paragraph.length() > 0) paragraph.append(' ');
                paragraph.append(inline(line.trim()));
                if (line.endsWith("  ")) paragraph.append("<br/>");
            }
        }
        flush(out, paragraph);
        if (list != null) out.append("</").append(list).append(">");
        return out.toString();
    }

    private static void flush(StringBuilder out, StringBuilder paragraph) {
        if (paragraph.length() > 0) {
            out.append("<p>").append(paragraph).append("</p>");
            paragraph.setLength(0);
        }
    }

    private static String inline(String text) {
        return text
                .replaceAll("`([^`]+)`", "<code>$1</code>")
                .replaceAll("\\*\\*(.+?)\\*\\*|__(.+?)__", "<strong>$1$2</strong>")
                .replaceAll("(?<![\\w*])\\*(?!\\s)(.+?)\\*|(?<!\\w)_(?!\\s)(.+?)_(?!\\w)", "<em>$1$2</em>")
                .replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>");
    }
}
