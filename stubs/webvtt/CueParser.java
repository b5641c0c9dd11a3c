// Media3 (ExoPlayer) stand-in: WebvttCueParser: a cue's settings list ("line:10% align:start ...")
// and its text markup (<b>, <i>, <u> styled; <c>, <v>, <lang>, <ruby>, timestamps dropped;
// &lt; &gt; &amp; &nbsp; decoded).
package webvtt;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CueParser {
    public static final Pattern CUE_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");
    private static final Pattern SETTING = Pattern.compile("(\\S+?):(\\S+)");

    private CueParser() {
    }

    public static void parseSettings(String settings, CueInfoBuilder builder) {
        Matcher m = SETTING.matcher(settings);
        while (m.find()) {
            String name = m.group(1);
            String value = m.group(2);
            try {
                switch (name) {
                    case "line": {
                        int comma = value.indexOf(',');
                        if (comma != -1) {
                            // Here the line anchor also accepts line-left and line-right, which
                            // Media3 accepts only for position.
                            builder.lineAnchor = anchor(value.substring(comma + 1));
                            value = value.substring(0, comma);
                        }
                        if (value.endsWith("%")) {
                            builder.line = percentage(value);
                            builder.lineType = 0;
                        } else {
                            builder.line = Integer.parseInt(value);
                            builder.lineType = 1;
                        }
                        break;
                    }
                    case "position": {
                        int comma = value.indexOf(',');
                        if (comma != -1) {
                            builder.positionAnchor = anchor(value.substring(comma + 1));
                            value = value.substring(0, comma);
                        }
                        builder.position = percentage(value);
                        break;
                    }
                    case "size":
                        builder.size = percentage(value);
                        break;
                    case "align":
                        builder.textAlignment = alignment(value);
                        break;
                    case "vertical":
                        // Media3 logs an unknown vertical value and sets the type unset, while
                        // this keeps the old type without a log.
                        builder.verticalType = "rl".equals(value) ? 1 : "lr".equals(value) ? 2 : builder.verticalType;
                        break;
                    default:
                        Log.w("WebvttCueParser", "Unknown cue setting " + name + ":" + value);
                }
            } catch (NumberFormatException e) {
                Log.w("WebvttCueParser", "Skipping bad cue setting: " + m.group());
            }
        }
    }

    /**
     * The id and styles are ignored here, so no CSS rules apply and c class colours and ruby get
     * no spans, unlike Media3.
     */
    public static CharSequence parseText(String id, String markup, List styles) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Deque<int[]> open = new ArrayDeque<>();
        Deque<String> names = new ArrayDeque<>();
        int i = 0;
        while (i < markup.length()) {
            char c = markup.charAt(i);
            if (c == '<') {
                int end = markup.indexOf('>', i + 1);
                if (end == -1) {
                    // An unterminated tag ends the text.
                    break;
                }
                String tag = markup.substring(i + 1, end).trim();
                i = end + 1;
                if (tag.startsWith("/")) {
                    String name = tagName(tag.substring(1));
                    if (!names.contains(name)) {
                        // Media3 instead pops and closes every open tag when a supported closing
                        // tag is not found open.
                        continue;
                    }
                    // Closing a tag also closes the tags opened inside it.
                    String top;
                    do {
                        top = names.pop();
                        applySpan(out, top, open.pop()[0]);
                    } while (!top.equals(name));
                } else if (!tag.isEmpty() && !Character.isDigit(tag.charAt(0))) {
                    names.push(tagName(tag));
                    open.push(new int[] {out.length()});
                }
            } else if (c == '&') {
                int semi = markup.indexOf(';', i + 1);
                int space = markup.indexOf(' ', i + 1);
                // Media3 also ends an entity at a space, and drops an unknown entity rather than
                // keeping it as text.
                if (semi == -1 || (space != -1 && space < semi)) {
                    out.append(c);
                    i++;
                    continue;
                }
                String entity = markup.substring(i + 1, semi);
                switch (entity) {
                    case "lt":
                        out.append('<');
                        break;
                    case "gt":
                        out.append('>');
                        break;
                    case "amp":
                        out.append('&');
                        break;
                    case "nbsp":
                        out.append(' ');
                        break;
                    default:
                        out.append('&').append(entity).append(';');
                }
                i = semi + 1;
            } else {
                out.append(c);
                i++;
            }
        }
        while (!names.isEmpty()) {
            applySpan(out, names.pop(), open.pop()[0]);
        }
        return new SpannedString(out);
    }

    private static String tagName(String tag) {
        String name = tag.split("[ \\t.]", 2)[0];
        return name.trim();
    }

    private static void applySpan(SpannableStringBuilder out, String name, int start) {
        Object span;
        switch (name) {
            case "b":
                span = new StyleSpan(Typeface.BOLD);
                break;
            case "i":
                span = new StyleSpan(Typeface.ITALIC);
                break;
            case "u":
                span = new UnderlineSpan();
                break;
            default:
                return;
        }
        out.setSpan(span, start, out.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static int anchor(String value) {
        switch (value) {
            case "start":
            case "line-left":
                return 0;
            case "center":
            case "middle":
                return 1;
            case "end":
            case "line-right":
                return 2;
            default:
                // Media3 logs and leaves the anchor unset; this throw drops the whole line or
                // position setting.
                throw new NumberFormatException("Invalid anchor value: " + value);
        }
    }

    private static int alignment(String value) {
        switch (value) {
            case "start":
                return 1;
            case "center":
            case "middle":
                return 2;
            case "end":
                return 3;
            case "left":
                return 4;
            case "right":
                return 5;
            default:
                // Media3 logs and falls back to center; this throw leaves the alignment as it was.
                throw new NumberFormatException("Invalid alignment value: " + value);
        }
    }

    private static float percentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }
}
