package app.session;

import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import s.l.y.g.t.wd.e;
import s.l.y.g.t.wd.f;

public class GsonUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ yyyy-MM-dd";
    private static final e gson = createGson();
    /**
     * Built from the same builder settings as gson, plus the extra i() step.
     */
    private static final e gsonNullable = createNullSafeGson();

    private static e createGson() {
        return createGsonBuilder().d();
    }

    private static f createGsonBuilder() {
        f gsonBuilder = new f();
        gsonBuilder.v();
        gsonBuilder.r(DATE_FORMAT);

        return  gsonBuilder;
    }

    private static e createNullSafeGson() {
        return createGsonBuilder().i().d();
    }

    /**
     * Any JsonSyntaxException becomes null, so callers cannot tell malformed input from a null
     * result.
     */
    @Nullable
    public static <T> T fromJson(String str, Class<T> t) throws JsonSyntaxException {
        T result;

        try{
            result = gson.n(str, t);
        }catch (JsonSyntaxException e){
            return null;
        }

        return result;
    }

    /**
     * Unlike fromJson, syntax errors propagate to the caller.
     */
    public static <T> T fromJsonType(String str,Type type) {
        return gson.o(str, type);
    }

    public static e getGson() {
        return gson;
    }

    public static String toJsonNullable(Object instance) {
        String res = gsonNullable.z(instance);
        return res;
    }

    public static String toJson(Object instance) {
        String res = gson.z(instance);
        return res;
    }
}
