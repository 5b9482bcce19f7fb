/*
 * Holds one shared Gson configured so that a JSON null read into a String becomes an empty string.
 * The static toJson and fromJson go through getInstance and getGson, which create the singleton
 * and the Gson lazily on first use; fromJson returns null instead of throwing when the JSON cannot
 * be parsed.
 */
package app.nfccard;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonProvider
{

    public static GsonProvider instance;
    public static Gson gson;

    public static GsonProvider getInstance()
    {
        synchronized (GsonProvider.class)
        {
            if (instance == null)
            {
                // synchronized保证不会重复创建instance
                instance = new GsonProvider();
            }
        }
        return instance;
    }

    public Gson getGson()
    {
        // The Gson is static, so every GsonProvider instance shares the first one built.
        if (gson == null)
        {
            gson = new GsonBuilder()
                    // 自定义String类型数据适配器
                    .registerTypeAdapterFactory(new StringAdapterFactory<String>())
                    .create();
        }
        return gson;
    }

    public static String toJson(Object object)
    {
        return getInstance().getGson().toJson(object);
    }

    /**
     * Text that does not parse gives null.
     */
    public static <T> T fromJson(String json, Class<T> cls)
    {
        try
        {
            return getInstance().getGson().fromJson(json, cls);
        } catch (JsonParseException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    // ************************ 以下是自定义适配器的类 ****************************

    public class NullSafeStringAdapter extends TypeAdapter<String>
    {
        public String read(JsonReader reader) throws IOException
        {
            // Example: {"name":null} read into a String field yields "" rather than null; the null
            // token still has to be consumed with nextNull to keep the reader in step.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return "";
            }
            // nextString also accepts a number token, so 12 in the JSON is read as "12".
            return reader.nextString();
        }

        public void write(JsonWriter writer, String value) throws IOException
        {
            // Writing does not mirror reading: a null String is passed to the writer as a JSON
            // null, not as an empty string.
            if (value == null)
            {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    public class StringAdapterFactory<T> implements TypeAdapterFactory
    {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
        {
            Class<T> rawType = (Class<T>) type.getRawType();
            // Returning null tells Gson this factory does not handle the type, so every type other
            // than String keeps Gson's normal adapters.
            if (rawType != String.class)
            {
                return null;
            }
            // NullSafeStringAdapter is an inner class, so it is created against the enclosing
            // GsonProvider, which getGson supplies when it builds the factory.
            return (TypeAdapter<T>) new NullSafeStringAdapter();
        }
    }
}
