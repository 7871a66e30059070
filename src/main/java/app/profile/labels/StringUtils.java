/*
 * Static helpers that strip characters with regular expressions, reformat dates, shorten and
 * collapse text, check e-mail, password and digit formats, fill numbered placeholders and turn
 * camel case into snake case. The only shared state is maxBlankLines and the precompiled
 * DIGITS_PATTERN. collapseNewlines passes its output to collapseBlankLines, and both read
 * maxBlankLines. Methods that use their argument without an emptiness check need non-null input.
 */
package app.profile.labels;

import android.text.TextUtils;
import android.webkit.URLUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringUtils {
    /** 用正则去掉串里面的空格 */
    public static String removeSpaces(String str) throws PatternSyntaxException {
        // Only the ASCII space is removed; tabs and newlines inside the text stay, though trim
        // still drops them at either end.
        String regEx = "[ ]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return (m.replaceAll("")).trim();
    }
    /** 把串里面的非字母、非数字、非下划线的字符除去，比如! . /之类 */
    public static String removeNonWordChars(String str) throws PatternSyntaxException {
        // Example: "a.b/c!" becomes "abc"; the class has no multi-character special cases.
        String regEx = "[^a-zA-Z0-9_]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return (m.replaceAll("")).trim();
    }

    public static String formatDate(int y, int m, int d, String format) {
        String date = "yyyy-M-d";
        SimpleDateFormat formatter = new SimpleDateFormat(date);
        try {
            // The pattern "yyyy-M-d" reads the month as 1-based, so m = 3 formats as "Mar".
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next
            // month instead of failing.
            Date dt = formatter.parse(y + "-" + m + "-" + d);
            String sdt = "MMM d, yyyy";
            if (!TextUtils.isEmpty(format)) {
                sdt = format;
            }
            // Locale.ENGLISH keeps month names in English whatever the device locale is.
            SimpleDateFormat df = new SimpleDateFormat(sdt, Locale.ENGLISH);
            return df.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails; callers get null rather than an exception.
        return null;
    }
    /** 把制表符和换行换成空格、合并连续空白，并截取最多40个字符 */
    public static String shortenText(String longText) {
        // Example: "a\n\n  b" becomes "a b". The cut to 40 characters is not trimmed, so the
        // result can start or end with a space.
        String shortText = longText.replaceAll("\t|\r|\n", " ").replaceAll("\\s{1,}", " ");
        if (!TextUtils.isEmpty(shortText) && shortText.length() > 40) {
            shortText = shortText.substring(0, 40);
        }
        return shortText;
    }

    /**
     * With the value 2, collapseNewlines keeps at most two consecutive '\n' characters and
     * collapseBlankLines keeps at most one empty line.
     */
    private static int maxBlankLines = 2;

    public static String collapseNewlines(String str){
        if(TextUtils.isEmpty(str)){
            return str;
        }
        char[] input = str.toCharArray();
        StringBuilder ret = new StringBuilder();
        // suppress turns on after maxBlankLines newlines in a row. Later newlines are dropped
        // until a non-newline character resets it, so "a\n\n\n\nb" becomes "a\n\nb".
        boolean suppress = false;
        int numNewLines = 0;

        for(char c : input){
            if(!suppress){
                if(c == '\n'){
                    ret.append(c);
                    numNewLines++;
                    if(numNewLines >= maxBlankLines){
                        suppress = true;
                    }
                }else{
                    ret.append(c);
                    numNewLines = 0;
                }
            }else{
                if(c != '\n'){
                    ret.append(c);
                    numNewLines = 0;
                    suppress = false;
                }
            }
        }
        // This second pass is needed because lines that hold only spaces break the newline run
        // above and would otherwise survive.
        return collapseBlankLines(ret);
    }

    /** 判断输入的邮箱地址是email格式 */
    public static boolean isValidEmail(String email) {
        // Anchoring with ^ and $ makes find require the whole string to match. \w also allows
        // digits and underscores, and at least one dotted part must follow the @.
        String regex = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.find();
    }

    public static String filterDefaultAvatar(String url) {
        String avatar = url;
        // The last-slash check ensures a file-name segment follows the final '/'.
        if (!TextUtils.isEmpty(avatar) && URLUtil.isValidUrl(avatar) && avatar.lastIndexOf("/") < avatar.length() - 1) {
            String subAvatar = avatar.substring(avatar.lastIndexOf("/") + 1, avatar.length());
            String[] parts = subAvatar.split("\\.");
            if (parts != null && parts.length > 1) {
                // parts[0] is the text before the first dot; names without a dot are returned
                // unchanged.
                String hash = parts[0];
                if ("woman_144_144".equals(hash) || "man_144_144".equals(hash)) {
                    avatar = null;
                }
            }
        }
        return avatar;
    }
    /** 把字符窜s第一个字符转换为小写后，返回这个串。只针对字母开头的串，否则该串没有修改，直接返回 */
    public static String lowercaseFirst(String s) {
        if (TextUtils.isEmpty(s))
            return s;
        // Only the first character is tested, and only ASCII letters count, so a string starting
        // with an accented letter is returned as is.
        String ch = s.substring(0, 1);
        if (!startsWithLetter(ch))
            return s;
        return ch.toLowerCase() + s.substring(1);
    }
    /** 把字符窜s第一个字符转换为大写后，返回这个串。只针对字母开头的串，否则该串没有修改，直接返回 */
    public static String uppercaseFirst(String s) {
        if (TextUtils.isEmpty(s))
            return s;
        String ch = s.substring(0, 1);
        if (!startsWithLetter(ch))
            return s;
        return ch.toUpperCase() + s.substring(1);
    }
    /** 把串里面所有的 特定标志字符 替换为vararg数组里面的字符，返回新串。Example: `formatTemplate("{0} loves, {1}", "He", "Her")` =>"He loves, Her". */
    public static String formatTemplate(String format, Object...args) {
        int index = 0;
        for (Object arg : args) {
            // Placeholders are replaced in argument order, and any "{n}" with no matching argument
            // stays in the result.
            format = format.replace("{" + index + "}", arg.toString());
            index++;
        }
        return format;
    }
    /**判断是否以英文字母开头*/
    public static boolean startsWithLetter(String str) {
        boolean b = false;
        // Needs a non-empty string; charAt(0) throws otherwise.
        char c = str.charAt(0);
        if (c >= 'A' && c <= 'Z') {
            b = true;
        } else if (c >= 'a' && c <= 'z') {
            b = true;
        }
        return b;
    }

    public static boolean isBlank(String value) {
        // A string made only of whitespace also counts as blank.
        return TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim());
    }
    /** 判断是否为数字 */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Matcher matcher = DIGITS_PATTERN.matcher(str);
        // matches needs the whole string to be digits, so "-1" and "1.5" return false.
        return matcher.matches();
    }
    /** 去掉这些"(G)"/"(O)"这些特殊字符，并合并连续空格 */
    public static String stripSuffixTags(final String name) {
        if(TextUtils.isEmpty(name)){
            return name;
        }
        // Only the first "(G)" and the first "(O)" are removed, then runs of whitespace shrink to
        // one space: "Ann (G) (O) Lee" becomes "Ann Lee". The ends are not trimmed.
        return name.replaceFirst("\\((G)\\)", "").replaceFirst("\\((O)\\)", "").replaceAll("\\s{2,}", " ");
    }
    /** 判定password至少6个字符且所有字符都是非空白的 */
    public static boolean hasNoWhitespaceMin6(String password){
        String regEx = "^\\S{6,}$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(password);
        return m.find();
    }

    private static Pattern DIGITS_PATTERN = Pattern.compile("[0-9]+");
    /** 把串里面的非字母给去掉，只返回全字母的串 */
    public static String keepLettersOnly(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return (m.replaceAll("")).trim();
    }
    /** 把StringBuilder里面的内容按行拆分，连续的空行最多保留 maxBlankLines - 1 个，结果去掉首尾空白 */
    private static String collapseBlankLines(StringBuilder builder) {
        // The limit -1 keeps trailing empty strings, so blank lines at the end are counted too.
        String[] lines = builder.toString().split("\n", -1);
        StringBuilder output = new StringBuilder();
        boolean suppress = false;
        int numBlankLines = 0;
        for (int i = 0; i < lines.length; i++) {
            // Lines made only of whitespace count as blank and are written as a bare '\n', which
            // drops their spaces.
            if (!TextUtils.isEmpty(lines[i].trim()) ) {
                suppress = false;
                numBlankLines = 0;
                output.append(lines[i] + '\n');
            } else {
                if (!suppress) {
                    output.append('\n');
                    numBlankLines++;
                    // With maxBlankLines = 2, suppression starts after the first blank line, so
                    // "a\n\n\nb" becomes "a\n\nb".
                    if (numBlankLines >= maxBlankLines - 1) {
                        suppress = true;
                    }
                }
            }
        }
        // trim removes the final appended '\n' and any leading blank lines.
        return output.toString().trim();
    }
    /** 把 someTest转化成some_test 第一个字母一律小写 */
    public static String toSnakeCase(String val) {
        // The split happens before each uppercase letter except at the start. Each capital in a
        // run splits separately, so "URLPath" becomes "u_r_l_path".
        String[] words = val.split("(?<!^)(?=[A-Z])");
        String result = "";
        for (int i = 0; i < words.length; i++) {
            result = result + words[i].toLowerCase() + "_";
        }
        // This drops the trailing underscore; an empty input gives "".
        return result.substring(0, result.length() - 1);
    }
    /** null输出0，非null输出的是自己 */
    public static int nullToZero(Integer value) {
        if (value == null) {
            return 0;
        }
        return value;
    }
    /** 把t转化成int值，如果t为空串或者非整数无法转化, catch异常错误时也输出0*/
    public static int parseIntOrZero(String t) {
        // Blank input maps to 0 without raising an exception.
        if (TextUtils.isEmpty(t) || TextUtils.isEmpty(t.trim())) {
            t = "0";
        }
        try {
            // Text with surrounding spaces, such as " 12 ", is not trimmed and throws, as does a
            // value beyond int range; both cases end up returning 0.
            return Integer.valueOf(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /** 校验密码：至少6个字符且不含空白字符 */
    public static boolean isValidPassword(String pass) {
        // The anchors require at least six characters in total, none of them whitespace.
        String regEx = "^\\S{6,}$";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(pass);
        return m.find();
    }
}
