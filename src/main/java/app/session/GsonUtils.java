/*
 * Wraps two shared Gson instances built once at class load: both read and write only fields marked
 * @Expose and format dates with DATE_FORMAT, and the second also writes null fields. fromJson
 * turns malformed input into null, while fromJsonType lets parse errors reach the caller.
 */
package app.session;

import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {

    /**
     * The pattern ends in Z, so dates carry a numeric zone offset such as +0000.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final Gson gson = createGson();
    /**
     * Built from the same builder settings as gson, plus the extra serializeNulls() step.
     */
    private static final Gson gsonNullable = createNullSafeGson();

    private static Gson createGson() {
        return createGsonBuilder().create();
    }

    private static GsonBuilder createGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields without @Expose are skipped in both directions, so a new field must carry the
        // annotation to appear in JSON.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.setDateFormat(DATE_FORMAT);

        return  gsonBuilder;
    }

    private static Gson createNullSafeGson() {
        return createGsonBuilder().serializeNulls().create();
    }

    @Nullable
    public static <T> T fromJson(String str, Class<T> t) throws JsonSyntaxException {
        T result;

        try{
            result = gson.fromJson(str, t);
        }catch (JsonSyntaxException e){
            return null;
        }

        return result;
    }

    public static <T> T fromJsonType(String str,Type type) {
        return gson.fromJson(str, type);
    }

    public static Gson getGson() {
        return gson;
    }

    public static String toJsonNullable(Object instance) {
        String res = gsonNullable.toJson(instance);
        return res;
    }

    public static String toJson(Object instance) {
        String res = gson.toJson(instance);
        return res;
    }
}
