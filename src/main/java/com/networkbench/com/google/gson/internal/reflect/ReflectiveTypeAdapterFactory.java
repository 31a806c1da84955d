/*
 * Builds a JSON adapter for any non-primitive type by reflecting over the instance fields of the
 * class and each superclass, binding every field that the Excluder allows to a JSON name and an
 * adapter for its resolved generic type. The resulting ReflectiveAdapter reads by constructing an
 * instance first and then filling in matching fields. It writes by emitting every serializable
 * field in the order the fields were bound. Each adapter built here is registered through
 * Gson.Internal.addGeneratedTypeAdapter, and getFieldAdapter later uses that mark to decide
 * whether a field's @Adapt annotation replaces the adapter Gson picked.
 */
package com.networkbench.com.google.gson.internal.reflect;

import com.networkbench.com.google.gson.FieldNamingStrategy;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.JsonSyntaxException;
import com.networkbench.com.google.gson.TypeAdapter;
import com.networkbench.com.google.gson.TypeAdapterFactory;
import com.networkbench.com.google.gson.annotations.Adapt;
import com.networkbench.com.google.gson.annotations.SerializedName;
import com.networkbench.com.google.gson.internal.$Gson$Types;
import com.networkbench.com.google.gson.internal.ConstructorConstructor;
import com.networkbench.com.google.gson.internal.Excluder;
import com.networkbench.com.google.gson.internal.ObjectConstructor;
import com.networkbench.com.google.gson.internal.Primitives;
import com.networkbench.com.google.gson.reflect.TypeToken;
import com.networkbench.com.google.gson.stream.JsonReader;
import com.networkbench.com.google.gson.stream.JsonToken;
import com.networkbench.com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {

  private final ConstructorConstructor constructorConstructor;
  private final FieldNamingStrategy fieldNamingStrategy;
  private final Excluder excluder;

  public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
      FieldNamingStrategy fieldNamingStrategy, Excluder excluder) {
    this.constructorConstructor = constructorConstructor;
    this.fieldNamingStrategy = fieldNamingStrategy;
    this.excluder = excluder;
  }

  /**
   * A field counts for one direction only when neither its declared class nor the field itself is
   * excluded for that direction, so a field can be read-only or write-only.
   */
  public boolean isIncluded(Field field, boolean serialize) {
    return !excluder.excludeClass(field.getType(), serialize) && !excluder.excludeField(field, serialize);
  }

  private String getFieldName(Field f) {
    SerializedName serializedName = f.getAnnotation(SerializedName.class);
    return serializedName == null ? fieldNamingStrategy.translateName(f) : serializedName.value();
  }

  public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
    Class<? super T> raw = type.getRawType();

    // Primitive classes such as int.class are not assignable to Object, so returning null here
    // leaves those types to other factories.
    if (!Object.class.isAssignableFrom(raw)) {
      return null; // it's a primitive!
    }

    ObjectConstructor<T> constructor = constructorConstructor.get(type);
    ReflectiveAdapter<T> result = new ReflectiveAdapter<T>(constructor, getBoundFields(gson, type, raw));
    // The adapter is marked as generated here, which is what getFieldAdapter checks when another
    // class has a field of this type.
    Gson.Internal.addGeneratedTypeAdapter(gson, result);
    return result;
  }

  private BoundField createBoundField(
          final Gson gsonIn, final Field fieldIn, final String nameIn, final TypeToken<?> tokenIn,
          boolean serializeIn, boolean deserializeIn) {
    final boolean isPrimitiveType = Primitives.isPrimitive(tokenIn.getRawType());

    return new BoundField(nameIn, serializeIn, deserializeIn) {
      final ReflectiveTypeAdapterFactory factory = ReflectiveTypeAdapterFactory.this;
      final Gson gson = gsonIn;
      final Field field = fieldIn;
      final TypeToken<?> fieldType = tokenIn;
      final boolean primitive = isPrimitiveType;
      // The field's adapter is looked up once, when the bound field is built during create, not on
      // every read or write.
      final TypeAdapter<?> typeAdapter = factory.getFieldAdapter(gson, field, fieldType);

      @SuppressWarnings({"unchecked", "rawtypes"}) // the type adapter and field type always agree
      @Override
      void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = field.get(value);
        // The declared field type goes with the adapter so the wrapper can weigh it against the
        // runtime class of fieldValue.
        TypeAdapterRuntimeTypeWrapper<Object> wrapper = new TypeAdapterRuntimeTypeWrapper<Object>(gson, (TypeAdapter) typeAdapter, fieldType.getType());
        wrapper.write(writer, fieldValue);
      }

      @Override
      void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = typeAdapter.read(reader);
        // A JSON null read into a primitive field is dropped, so the field keeps the value the
        // constructor gave it; for {"count":null} an int count stays as constructed.
        if (fieldValue != null || !primitive) {
          field.set(value, fieldValue);
        }
      }
    };
    }

    private TypeAdapter<?> getFieldAdapter(Gson gson, Field field, TypeToken<?> fieldType) {
        TypeAdapter<?> gt = gson.getAdapter(fieldType);
        TypeAdapter<?> adapter = gt;
        // @Adapt is honoured only when Gson's own choice is a generated reflective adapter, so an
        // adapter registered for the field's type takes precedence over the annotation.
        if (Gson.Internal.isGeneratedTypeAdapter(gson, adapter) && field.isAnnotationPresent(Adapt.class)) {
            Adapt adapt = field.getAnnotation(Adapt.class);
            adapter = AdaptAdapters.getTypeAdapter(gson, constructorConstructor, adapt);
        }
        return adapter;
    }

    /**
     * Finds all bound fields.
     */
  private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
      Map<String, BoundField> result = new LinkedHashMap<String, BoundField>();
      // Interfaces declare no instance fields, so they get an empty map and serialize as {}.
      if (raw.isInterface()) {
          return result;
      }

      Type declaredType = type.getType();
      // Walks from the concrete class up to Object, so a subclass's fields are bound before those
      // it inherits.
      while (raw != Object.class) {
          Field[] fields = raw.getDeclaredFields();
          for (Field field : fields) {
              boolean serialize = isIncluded(field, true);
              boolean deserialize = isIncluded(field, false);
              if (!serialize && !deserialize) {
                  continue;
              }
              // Lets private fields be read and written; readField and writeField depend on this.
              field.setAccessible(true);
              // Resolves type variables against the type being adapted: for class Box<T> { T v }
              // adapted as Box<String>, v resolves to String.
              Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
              BoundField bound = createBoundField(context, field, getFieldName(field),
                      TypeToken.get(fieldType), serialize, deserialize);
              BoundField previous = result.put(bound.name, bound);
              // Two bound fields with the same JSON name, whether from a subclass and its
              // superclass or through @SerializedName, fail here instead of one silently replacing
              // the other.
              if (previous != null) {
                  throw new IllegalArgumentException(declaredType
                          + " declares multiple JSON fields named " + previous.name);
              }
          }
          // The superclass is resolved in the current type's context so its type variables stay
          // bound on the next pass.
          type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
          raw = type.getRawType();
      }
      return result;
  }

  public static final class ReflectiveAdapter<T> extends TypeAdapter<T> {
    private final ObjectConstructor<T> constructor;
    private final Map<String, BoundField> boundFields;

    private ReflectiveAdapter(ObjectConstructor<T> constructor,
        Map<String, BoundField> boundFields) {
      this.constructor = constructor;
      this.boundFields = boundFields;
    }

    @Override public T read(JsonReader in) throws IOException {
      // A JSON null yields a null object, and the null token is consumed.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // The instance exists before any field is read, so fields absent from the JSON keep their
      // constructed values.
      T instance = constructor.construct();

      try {
        in.beginObject();
        while (in.hasNext()) {
          String name = in.nextName();
          BoundField field = boundFields.get(name);
          // Names with no bound field, or whose field is excluded from deserialization, have their
          // values skipped whole.
          if (field == null || !field.deserialized) {
            in.skipValue();
          } else {
            field.readField(in, instance);
          }
        }
      } catch (IllegalStateException e) {
        // A reader in the wrong state means malformed input for this type, so it surfaces as a
        // syntax error.
        throw new JsonSyntaxException(e);
      } catch (IllegalAccessException e) {
        // Every bound field was made accessible in getBoundFields, so an access failure is treated
        // as impossible.
        throw new AssertionError(e);
      }
      in.endObject();
      return instance;
    }

    @Override public void write(JsonWriter out, T value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }

      out.beginObject();
        try {
            // Iterates the LinkedHashMap in the order the fields were bound, so output lists
            // subclass fields before inherited ones.
            for (BoundField boundField : boundFields.values()) {
                if (boundField.serialized) {
                    out.name(boundField.name);
                    boundField.writeField(out, value);
                }
            }
        } catch (IllegalAccessException e) {
          throw new AssertionError();
        }
      out.endObject();
    }
  }

  /**
   * Pairs one JSON name with its read and write logic; the two flags let ReflectiveAdapter skip a
   * field in one direction only.
   */
  static abstract class BoundField {
    final String name;
    final boolean serialized;
    final boolean deserialized;

    protected BoundField(String name, boolean serialized, boolean deserialized) {
      this.name = name;
      this.serialized = serialized;
      this.deserialized = deserialized;
    }
    abstract void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException;
    abstract void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException;
  }
}
