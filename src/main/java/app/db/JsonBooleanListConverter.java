/*
 * Stores a List<Boolean> property as a JSON array string in one column through Gson, and parses it
 * back when the entity is loaded.
 */
package app.db;

import com.google.gson.Gson;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 数据库数据类型转换器
 */
public class JsonBooleanListConverter implements PropertyConverter<List<Boolean>, String> {
    @Override
    public String convertToDatabaseValue(List<Boolean> booleans) {
        // Null and empty lists both become SQL NULL, so an empty list is read back as null rather
        // than as an empty list.
        if (booleans == null || booleans.size() == 0) return null;
        return new Gson().toJson(booleans);
    }

    @Override
    public List<Boolean> convertToEntityProperty(String s) {
        if (s == null) return null;
        // The anonymous subclass keeps the generic type, so Gson builds a List<Boolean> instead of
        // a raw list.
        TypeToken<List<Boolean>> typeToken = new TypeToken<List<Boolean>>() {
        };
        return new Gson().fromJson(s, typeToken.getType());
    }
}
