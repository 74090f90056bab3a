/*
 * Handles the OK click of the link dialog. It trims the URL field and runs two checks on it, an
 * e-mail check and a URL check. If either check passes and the field is not empty, it rebuilds the
 * link with its query values re-encoded and adds mailto: for e-mail input. It then posts a
 * LinkSubmitEvent on the default EventBus and dismisses the dialog. Otherwise it sets an error on
 * the URL field and leaves the dialog open for correction.
 */
package richtext;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.richtext3.RichTextUtils;

import com.lornenix.maxnote.R;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkOkClickListener implements View.OnClickListener {
    public final LinkDialogFragment editor;
    public final TextView urlField;
    public final TextView textField;
    public final Dialog dialog;

    public LinkOkClickListener(LinkDialogFragment editor, TextView urlField, TextView textField, Dialog dialog) {
        this.editor = editor;
        this.urlField = urlField;
        this.textField = textField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog1 = dialog;
        LinkDialogFragment linkDialogFragment = editor;
        // The trimmed value feeds both checks, the rebuilt link and the fallback display text.
        String url = urlField.getText().toString().trim();

        // is the input an e-mail address?
        ki.b_2 emailValidator = LinkDialogFragment.emailValidator;
        boolean isEmail = false;
        // A trailing dot rejects the input as an e-mail before any pattern is tried.
        if (url != null && !url.endsWith(".")) {
            Matcher emailMatcher = ki.b_2.u.matcher(url);
            if (emailMatcher.matches()) {
                String user = emailMatcher.group(1);
                if (ki.b_2.w.matcher(user).matches()) {
                    String domain = emailMatcher.group(2);
                    Matcher ipMatcher = ki.b_2.v.matcher(domain);
                    // When the domain group matches ki.b_2.v, only its first group is tested, by
                    // ki.c_2.u.a. Otherwise the validator chosen by emailValidator.q must accept
                    // the domain through b or c.
                    if (ipMatcher.matches()) {
                        isEmail = ki.c_2.u.a(ipMatcher.group(1));
                    } else {
                        ki.a_2 domainValidator = emailValidator.q ? ki.a_2.x : ki.a_2.w;
                        isEmail = domainValidator.b(domain) || domainValidator.c(domain);
                    }
                }
            }
        }

        // is the input a web address? checks scheme, authority, path, query and fragment
        ki.e_2 urlValidator = LinkDialogFragment.urlValidator;
        boolean isUrl = false;
        if (url != null) {
            Matcher urlMatcher = ki.e_2.w.matcher(url);
            if (urlMatcher.matches()) {
                String scheme = urlMatcher.group(2);
                // options is a bit set. Bit 1 accepts any scheme that fits the syntax pattern, bit
                // 2 allows double slashes in the path, bit 4 rejects a match that has group 9, and
                // bit 8 picks ki.a_2.x as the host validator.
                long options = urlValidator.q;
                boolean schemeValid;
                if (scheme != null && ki.e_2.x.matcher(scheme).matches()) {
                    // Without bit 1, the scheme must be in urlValidator.u after lower-casing with
                    // Locale.ENGLISH, so "HTTP" is looked up as "http" on any device locale.
                    schemeValid = (options & 1L) != 0L
                            || urlValidator.u.contains(scheme.toLowerCase(Locale.ENGLISH));
                } else {
                    schemeValid = false;
                }
                if (schemeValid) {
                    String authority = urlMatcher.group(4);
                    boolean authorityValid = true;
                    // A file scheme with an empty authority is accepted as it is. Every other case
                    // starts invalid and must pass the checks below.
                    if (!"file".equals(scheme) || !"".equals(authority)) {
                        authorityValid = false;
                        if (authority != null) {
                            ki.d authorityRegex = urlValidator.v;
                            boolean regexMatch = false;
                            // If any pattern in authorityRegex.q fully matches, the authority is
                            // accepted and the host and port checks are skipped.
                            if (authorityRegex != null) {
                                for (int i = 0; i < authorityRegex.q.length; i++) {
                                    Pattern pattern = authorityRegex.q[i];
                                    if (pattern.matcher(authority).matches()) {
                                        regexMatch = true;
                                        break;
                                    }
                                }
                            }
                            if (regexMatch) {
                                authorityValid = true;
                            } else {
                                try {
                                    // The conversion is best effort: on IllegalArgumentException
                                    // the original authority is kept and matched unchanged.
                                    authority = ki.a_2.e(authority);
                                } catch (IllegalArgumentException ignored) {
                                }
                                // Group 1 is the host and group 2 the optional port. Group 3 is
                                // any trailing text, which must be absent or blank.
                                Matcher authorityMatcher = ki.e_2.y.matcher(authority);
                                if (authorityMatcher.matches()) {
                                    String host = authorityMatcher.group(1);
                                    ki.a_2 hostValidator = (options & 8L) > 0L ? ki.a_2.x : ki.a_2.w;
                                    if (hostValidator.b(host) || ki.c_2.u.a(host)) {
                                        String port = authorityMatcher.group(2);
                                        // A null port group means no port was given, which is
                                        // allowed.
                                        if (port == null || ki.e_2.B.matcher(port).matches()) {
                                            String extra = authorityMatcher.group(3);
                                            authorityValid = extra == null || extra.trim().length() == 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (authorityValid) {
                        String path = urlMatcher.group(5);
                        boolean pathValid = false;
                        if (path != null && ki.e_2.z.matcher(path).matches()) {
                            int doubleSlashes = ki.e_2.a("//", path);
                            // Double slashes fail the path unless bit 2 is set. When parent
                            // references appear, they must be fewer than slashes - doubleSlashes -
                            // 1. For example, slashes 4, doubleSlashes 0 and parentRefs 1 pass,
                            // since 4 - 0 - 1 = 3 > 1.
                            if ((options & 2L) != 0L || doubleSlashes <= 0) {
                                int slashes = ki.e_2.a("/", path);
                                int parentRefs = ki.e_2.a("..", path);
                                pathValid = parentRefs <= 0 || slashes - doubleSlashes - 1 > parentRefs;
                            }
                        }
                        if (pathValid) {
                            String query = urlMatcher.group(7);
                            // A missing query passes, and a present one must fully match ki.e_2.A.
                            isUrl = (query == null || ki.e_2.A.matcher(query).matches())
                                    && (urlMatcher.group(9) == null || (options & 4L) == 0L);
                        }
                    }
                }
            }
        }

        boolean dismiss = true;
        // One passing check is enough, but the raw field text must also be non-empty.
        if (urlField.getText() != null && urlField.getText().length() > 0 && (isUrl || isEmail)) {
            Uri parsedUri = Uri.parse(url);
            String cleanLink;
            try {
                // Parameters are written back in the map's key order, joined with &. Each value is
                // URL-encoded as UTF-8, so "a b" becomes "a+b", while keys are appended unencoded.
                LinkedHashMap linkedHashMap = RichTextUtils.parseQueryParams(parsedUri);
                StringBuilder stringBuilder = new StringBuilder();
                Set keys = linkedHashMap.keySet();
                Iterator iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    List list = (List) linkedHashMap.get(key);
                    Iterator iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        String value = (String) iterator2.next();
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append("&");
                        }
                        stringBuilder.append(key + "=" + URLEncoder.encode(value, "UTF-8"));
                    }
                }
                String string = stringBuilder.length() > 0 ? "?" + stringBuilder : "";
                // The URI is rebuilt without its query, and the re-encoded string is appended
                // afterwards. The multi-argument URI constructor quotes illegal characters in the
                // other parts.
                URI uri = new URI(parsedUri.getScheme(), parsedUri.getAuthority(), parsedUri.getPath(), null, parsedUri.getFragment());
                cleanLink = uri + string;
            } catch (UnsupportedEncodingException | URISyntaxException unused) {
                // On either exception the link falls back to the parsed Uri's own string form.
                cleanLink = parsedUri.toString();
            }
            // The prefix test ignores case, so input already starting with MAILTO: is not prefixed
            // a second time.
            if (isEmail && !(cleanLink != null && cleanLink.toLowerCase(Locale.getDefault()).startsWith("mailto:"))) {
                cleanLink = "mailto:" + cleanLink;
            }
            String linkText = textField.getText().toString();
            // An empty display text falls back to the trimmed URL.
            if (linkText.length() == 0) {
                linkText = url;
            }
            LinkDialogFragment.LinkData linkData = new LinkDialogFragment.LinkData(linkText, cleanLink);
            org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
            // The event carries false here, while LinkSubmitClickListener posts the same event
            // type with true.
            LinkDialogFragment.LinkSubmitEvent event = new LinkDialogFragment.LinkSubmitEvent(linkDialogFragment, linkData, false);
            eventBus.post(event);
        } else {
            dismiss = false;
            // dismiss stays false, so the dialog remains open. The error message is formatted with
            // the trimmed URL.
            urlField.setError(linkDialogFragment.getString(R.string.rte_invalid_link, url));
        }
        if (dismiss) {
            // Any exception from dismiss is caught so it cannot escape the click handler.
            try {
                dialog1.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

}
