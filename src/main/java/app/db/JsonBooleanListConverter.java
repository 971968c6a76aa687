package app.db;

import com.google.gson.Gson;

import java.util.List;

import wd.a_2;

/**
 * 数据库数据类型转换器
 */
public class JsonBooleanListConverter implements a_2<List<Boolean>, String> {
    @Override
    public String b(List<Boolean> booleans) {
        // An empty list is stored as null, so reading it back gives null rather than an empty
        // list.
        if (booleans == null || booleans.size() == 0) return null;
        return new Gson().toJson(booleans);
    }

    @Override
    public List<Boolean> a(String s) {
        if (s == null) return null;
        n7.a_2<List<Boolean>> typeToken = new n7.a_2<List<Boolean>>() {
        };
        return new Gson().fromJson(s, typeToken.b);
    }
}
