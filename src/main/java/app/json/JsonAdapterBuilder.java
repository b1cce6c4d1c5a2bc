/*
 * Collects JSON adapter factories in an ordered list, inserting each new one at a moving position.
 * add wraps a single type adapter. addAdapter scans an object's class hierarchy for @ToJson and
 * @FromJson methods, checks each signature against the accepted forms, and adds one entry for all
 * of them. next reads the entry after the current position, and advance moves that position by
 * one.
 */
package app.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

import na.AdapterMethod;
import na.FromJson;
import na.JsonAdapter;
import na.JsonReader;
import na.JsonWriter;
import na.Moshi;
import na.ToJson;
import na.b_2;
import na.c_2;
import na.e_2;
import na.r_2;

import pa.Util;

public final class JsonAdapterBuilder {
    /**
     * Entries in order. Insertions go to index position, so entries added later through addEntry
     * sit after earlier ones but before anything already at that index.
     */
    public final ArrayList adapters;
    /**
     * Index where the next addEntry inserts; it grows by one on each insertion and on advance.
     */
    public int position;

    public JsonAdapterBuilder(int i) {
        // Argument 2 starts with position 0; any other value starts it at 128.
        switch (i) {
            case 2:
                this.adapters = new ArrayList();
                this.position = 0;
                break;
            default:
                this.adapters = new ArrayList();
                this.position = 128;
                break;
        }
    }

    public final void add(Class type, JsonAdapter jsonAdapter) {
        ArrayList factories = Moshi.d;
        // A null adapter is rejected with IllegalArgumentException before any entry is added.
        if (jsonAdapter == null) {
            throw new IllegalArgumentException("jsonAdapter == null");
        }
        addEntry(new e_2(1, type, jsonAdapter));
    }

    public final void addAdapter(Object adapter) {
        AdapterMethod jsonAdapterMethod;
        ArrayList toJsonMethods = new ArrayList();
        ArrayList fromJsonMethods = new ArrayList();
        Class<?> c = adapter.getClass();
        // Walks from the adapter's own class up through its superclasses, stopping before Object,
        // so annotated methods in a superclass count too. A null adapter throws
        // NullPointerException at getClass.
        while (c != Object.class) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(ToJson.class)) {
                    // Access checks are turned off so that non-public annotated methods can be
                    // invoked.
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    // Writer form: void toJson(JsonWriter, T, JsonAdapter<?>...)
                    boolean writerForm = false;
                    // Example: void toJson(JsonWriter w, Foo f, JsonAdapter<Bar> d) passes, with
                    // Foo as the value type. void toJson(JsonWriter w, Foo f, String s) fails the
                    // loop at index 2 and, having three parameters, ends in the exception below.
                    if (parameterTypes.length >= 2 && parameterTypes[0] == JsonWriter.class && returnType == void.class) {
                        writerForm = true;
                        for (int i = 2; i < parameterTypes.length; i++) {
                            Type delegateType = parameterTypes[i];
                            if (!(delegateType instanceof ParameterizedType) || ((ParameterizedType) delegateType).getRawType() != JsonAdapter.class) {
                                writerForm = false;
                                break;
                            }
                        }
                    }
                    if (writerForm) {
                        Set qualifierAnnotations = Util.jsonAnnotations(parameterAnnotations[1]);
                        jsonAdapterMethod = new b_2(parameterTypes[1], qualifierAnnotations, adapter, method, parameterTypes.length, 2, true, 0);
                    } else {
                        // The value form needs exactly one parameter and a non-void return, such
                        // as String toJson(Foo f); its type is the parameter type.
                        if (parameterTypes.length == 1 && returnType != void.class) {
                            Set noAnnotations = Util.a;
                            Set qualifierAnnotations2 = Util.jsonAnnotations(method.getAnnotations());
                            Set qualifierAnnotations3 = Util.jsonAnnotations(parameterAnnotations[0]);
                            Annotation[] annotations = parameterAnnotations[0];
                            int index = 0;
                            int count = annotations.length;
                            boolean nullable = false;
                            // Any parameter annotation whose simple name is Nullable marks the
                            // value as nullable, whatever its package.
                            while (true) {
                                if (index >= count) {
                                    break;
                                }
                                if (!annotations[index].annotationType().getSimpleName().equals("Nullable")) {
                                    index++;
                                } else {
                                    nullable = true;
                                    break;
                                }
                            }
                            jsonAdapterMethod = new c_2(parameterTypes[0], qualifierAnnotations3, adapter, method, parameterTypes.length, nullable, parameterTypes, returnType, qualifierAnnotations3, qualifierAnnotations2, 0);
                        } else {
                            throw new IllegalArgumentException("Unexpected signature for " + method + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                        }
                    }
                    // A match among the @ToJson methods already collected rejects the whole
                    // adapter, naming both methods.
                    AdapterMethod conflict = e_2.b(toJsonMethods, jsonAdapterMethod.a, jsonAdapterMethod.b);
                    if (conflict != null) {
                        throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflict.d + "\n    " + jsonAdapterMethod.d);
                    }
                    toJsonMethods.add(jsonAdapterMethod);
                }
                // Checked separately from @ToJson, so a method carrying both annotations is
                // validated and recorded under each.
                if (method.isAnnotationPresent(FromJson.class)) {
                    method.setAccessible(true);
                    Type returnType2 = method.getGenericReturnType();
                    Set noAnnotations2 = Util.a;
                    Set qualifierAnnotations4 = Util.jsonAnnotations(method.getAnnotations());
                    Type[] parameterTypes2 = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations2 = method.getParameterAnnotations();
                    // Reader form: R fromJson(JsonReader, JsonAdapter<?>...)
                    boolean readerForm = false;
                    // Example: Foo fromJson(JsonReader r, JsonAdapter<Bar> d) passes. Foo
                    // fromJson(JsonReader r) also passes, because the delegate loop then runs zero
                    // times.
                    if (parameterTypes2.length >= 1 && parameterTypes2[0] == JsonReader.class && returnType2 != void.class) {
                        readerForm = true;
                        for (int i2 = 1; i2 < parameterTypes2.length; i2++) {
                            Type delegateType2 = parameterTypes2[i2];
                            if (!(delegateType2 instanceof ParameterizedType) || ((ParameterizedType) delegateType2).getRawType() != JsonAdapter.class) {
                                readerForm = false;
                                break;
                            }
                        }
                    }
                    if (readerForm) {
                        // The reader form takes its type from the return type and its annotations
                        // from the method itself.
                        jsonAdapterMethod = new b_2(returnType2, qualifierAnnotations4, adapter, method, parameterTypes2.length, 1, true, 1);
                    } else {
                        // In the value form, such as Foo fromJson(String s), the entry's type is
                        // the return type with the method's annotations, while the parameter's
                        // annotations decide nullability.
                        if (parameterTypes2.length == 1 && returnType2 != void.class) {
                            Set qualifierAnnotations5 = Util.jsonAnnotations(parameterAnnotations2[0]);
                            Annotation[] annotations2 = parameterAnnotations2[0];
                            int index2 = 0;
                            int count2 = annotations2.length;
                            boolean nullable2 = false;
                            while (true) {
                                if (index2 >= count2) {
                                    break;
                                }
                                if (!annotations2[index2].annotationType().getSimpleName().equals("Nullable")) {
                                    index2++;
                                } else {
                                    nullable2 = true;
                                    break;
                                }
                            }
                            jsonAdapterMethod = new c_2(returnType2, qualifierAnnotations4, adapter, method, parameterTypes2.length, nullable2, parameterTypes2, returnType2, qualifierAnnotations5, qualifierAnnotations4, 1);
                        } else {
                            throw new IllegalArgumentException("Unexpected signature for " + method + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                        }
                    }
                    AdapterMethod conflict2 = e_2.b(fromJsonMethods, jsonAdapterMethod.a, jsonAdapterMethod.b);
                    if (conflict2 != null) {
                        throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + conflict2.d + "\n    " + jsonAdapterMethod.d);
                    }
                    fromJsonMethods.add(jsonAdapterMethod);
                }
            }
            c = c.getSuperclass();
        }
        // An object with no annotated method is rejected. Otherwise both lists, either of which
        // may be empty, go into one entry.
        if (toJsonMethods.isEmpty() && fromJsonMethods.isEmpty()) {
            throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on " + adapter.getClass().getName());
        }
        addEntry(new e_2(0, toJsonMethods, fromJsonMethods));
    }

    /**
     * Example: with adapters [A] and position 0, adding X gives [X, A] and position 1, and adding
     * Y then gives [X, Y, A] and position 2.
     */
    public void addEntry(r_2 jsonAdapterFactory) {
        ArrayList arrayList = this.adapters;
        int i = this.position;
        this.position = i + 1;
        arrayList.add(i, jsonAdapterFactory);
    }

    /**
     * Skips one index without inserting, so the next addEntry and next both look one place further
     * on.
     */
    public final void advance() {
        this.position++;
    }

    /**
     * Returns null when position is the last index; otherwise returns the entry at position + 1,
     * cast to AdapterNode.
     */
    public final AdapterNode next() {
        if (this.position == this.adapters.size() - 1) {
            return null;
        }
        return (AdapterNode) this.adapters.get(1 + this.position);
    }

    /**
     * Starts with forAuthor as the single entry and position 0, so the first addEntry puts its
     * entry in front of forAuthor.
     */
    public JsonAdapterBuilder(AdapterNode forAuthor) {
        this.adapters = new ArrayList(2);
        this.position = 0;
        this.adapters.add(forAuthor);
    }
}
