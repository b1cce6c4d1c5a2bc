/*
 * One function object that runs one of many unrelated actions on its argument, chosen by the
 * caseIndex given at construction, with the constructor's obj as the captured target. n switches
 * on caseIndex, casts arg0 and capture to the types that branch needs, and returns either a
 * computed value or w_2.a once a side effect is done. The branches cover type-argument expansion,
 * reflective annotation scanning, self-aware toString pieces, shutdown and cancellation callbacks,
 * recording of reads and a few view updates. The branches share nothing but capture.
 */
package app.posttags;

import Ac.i_2;

import Bb.S_2;
import Bb.c_2;
import Bb.y_2;

import Eb.W_2;
import Eb.X_2;

import Ec.g0_2;
import Ec.p0_2;

import Kb.u_2;

import Sb.p_2;

import Sc.P_2;

import T.A_2;
import T.i0_2;
import T.o0_2;

import Za.h_2;
import Za.w_2;

import android.view.Choreographer;

import app.databinding.PagerBinding;
import app.navigation.ArticleContextHolder;
import app.style.ColorKey;
import app.theming.ThemedComponent;
import app.widgets.ThemedWidget;
import android.os.Bundle;
import android.util.Log;
import tb.F_2;
import app.birthdays.MultiLambda;

import com.reddit.indicatorfastscroll.FastScrollerThumbView;

import fd.z_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import mb.k;

import nb.j;
import nb.l_2;

import o.p1_2;

import rc.K_2;
import rc.O_2;
import rc.q_2;
import rc.v_2;

import app.channelsource.sync.b0_2;

/**
 * The library parts that R8 merged into SwitchLambda (kotlin-reflect descriptors, signatures and
 * parameter types, kotlinx.serialization descriptors, Compose Recomposer shutdown, frame callback
 * removal, snapshot read observer and composition reads, kotlin collection toString helpers,
 * coroutines channel close, the fast-scroller thumb, TouchImageView fling, OkHttp call cancel), moved
 * here unchanged. It names library internals under obfuscated names and is not built. Also the app cases that
 * nothing constructs, kept as they were: 9
 * (ThemedWidget/ThemedComponent exist nowhere), 14 (PagerBinding exists nowhere) and 17 (ArticleContextHolder has no
 * host, and nothing tells what it is).
 */
public final class SwitchLambdaMerged extends l_2 implements k {
    /**
     * Picks the branch of n; a value without a case of its own runs the default branch.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch acts on; each branch casts it to its own type, so a capture of
     * another type makes n throw ClassCastException.
     */
    public final Object capture;

    public SwitchLambdaMerged(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.capture = obj;
    }

    @Override
    public final Object n(Object arg0) {
        // Values with no case here, such as 0, 1, 11 or 20, all reach default.
        switch (this.caseIndex) {
            case 2: {
                Sb.a_2 option = (Sb.a_2) arg0;
                j.g(option, "it");
                p_2 p = (p_2) this.capture;
                ArrayList returnTy = null;
                uc.c_2 descriptor = option.a;
                // When p.e is set and the descriptor leads through l and m to a non-null value, no
                // children are made and null is returned.
                if (p.e) {
                    q_2 classifier = descriptor != null ? Q5.b_2.l(descriptor) : null;
                    Pb.f_2 classDescriptor = classifier != null ? Q5.b_2.m(classifier) : null;
                    if (classDescriptor != null) {
                        return null;
                    }
                }
                // The simple type comes from n, else from y0 of the classifier, else from n again;
                // a null descriptor leaves the result null.
                if (descriptor != null) {
                    rc.z_2 simpleType = Q5.b_2.n(descriptor);
                    if (simpleType == null) {
                        q_2 classifierType = Q5.b_2.l(descriptor);
                        if (classifierType != null) {
                            simpleType = Q5.b_2.y0(classifierType);
                            if (simpleType == null) {
                                simpleType = Q5.b_2.n(descriptor);
                                j.d(simpleType);
                            }
                        } else {
                            simpleType = Q5.b_2.n(descriptor);
                            j.d(simpleType);
                        }
                    }
                    K_2 typeConstructor = Q5.b_2.S0(simpleType);
                    if (typeConstructor != null) {
                        Iterable parameters = Q5.b_2.Q(typeConstructor);
                        Iterable arguments = Q5.b_2.M(descriptor);
                        Iterator parameterIterator = parameters.iterator();
                        Iterator argumentIterator = arguments.iterator();
                        returnTy = new ArrayList<>(Math.min(ab.q_2.i0(parameters, 10), ab.q_2.i0(arguments, 10)));
                        // Parameters and arguments are paired in order and the loop stops at the
                        // shorter one, so 3 parameters and 2 arguments give 2 children.
                        while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                            S_2 arg = (S_2) parameterIterator.next();
                            O_2 typeArg = (O_2) argumentIterator.next();
                            u_2 containingDeclaration = option.b;
                            Sb.a_2 child;
                            // An argument for which u0 holds gets a child with a null first value;
                            // any other gets its type from T and a second value built from
                            // option.b and that type.
                            if (Q5.b_2.u0(typeArg)) {
                                child = new Sb.a_2(null, containingDeclaration, arg);
                            } else {
                                v_2 argType = Q5.b_2.T(typeArg);
                                child = new Sb.a_2(argType, ((Nb.a_2) p.c.a_3).q.b(containingDeclaration, argType.f()), arg);
                            }
                            returnTy.add(child);
                        }
                    }
                }
                return returnTy;
            }
            case 3: {
                c_2 callable = (c_2) arg0;
                j.g(callable, "it");
                W_2 parameter = (W_2) this.capture;
                // Returns the type of the entry at parameter.t in callable's F0 list; an index out
                // of range throws.
                v_2 returnType = ((X_2) callable.F0().get(parameter.t)).getType();
                j.f(returnType, "it.valueParameters[p.index].type");
                return returnType;
            }
            case 4: {
                Qc.a_2 buildSerialDescriptor = (Qc.a_2) arg0;
                j.g(buildSerialDescriptor, "$this$buildSerialDescriptor");
                ((j3.a_2) this.capture).getClass();
                // The getClass call on capture makes a null capture throw before b is set.
                buildSerialDescriptor.b = ab.w_2.o;
                return w_2.a;
            }
            case 5: {
                int i = ((Number) arg0).intValue();
                P_2 descriptor = (P_2) this.capture;
                // Formats one element as e[i], a colon and a space, then b of j(i); with e[1]
                // equal to "id" the text begins "id: ".
                return descriptor.e[i] + ": " + descriptor.j(i).b();
            }
            case 6: {
                Throwable cause = (Throwable) arg0;
                // The cause is not read; whatever it is, the captured callback is removed from
                // A_2.p.
                A_2.p.removeFrameCallback((Choreographer.FrameCallback) this.capture);
                return w_2.a;
            }
            case 7: {
                db.d_2 continuation;
                Throwable cause = (Throwable) arg0;
                // The cause is attached, so whoever receives this exception can trace why the
                // effect job ended.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                o0_2 recomposer = (o0_2) this.capture;
                // With a job, the state becomes ShuttingDown and either the job is cancelled (q
                // false) or the pending continuation p is taken out; p is cleared and a completion
                // is registered on the job. With no job, the exception is kept in e and the state
                // becomes ShutDown.
                synchronized (recomposer.c) {
                    g0_2 job = recomposer.d;
                    continuation = null;
                    if (job != null) {
                        recomposer.t.k(i0_2.ShuttingDown);
                        if (!recomposer.q) {
                            job.e(cancellationException);
                        } else {
                            db.d_2 pending = recomposer.p;
                            if (pending != null) {
                                continuation = pending;
                            }
                        }
                        recomposer.p = null;
                        MultiLambda completion = new MultiLambda(recomposer, 18, cause);
                        ((p0_2) job).Y(false, true, completion);
                    } else {
                        recomposer.e = cancellationException;
                        recomposer.t.k(i0_2.ShutDown);
                    }
                }
                // The continuation is resumed only after the synchronized block, so it does not
                // run while recomposer.c is held.
                if (continuation != null) {
                    continuation.m(w_2.a);
                }
                return w_2.a;
            }
            case 8: {
                T.u_2 owner = (T.u_2) this.capture;
                // Forwards the argument unchanged to the captured owner's y.
                owner.y(arg0);
                return w_2.a;
            }
            case 10: {
                Gb.b_2 kotlinClass = (Gb.b_2) arg0;
                j.g(kotlinClass, "kotlinClass");
                e6.b_2 loader = (e6.b_2) this.capture;
                loader.getClass();
                HashMap firstMap = new HashMap();
                HashMap secondMap = new HashMap();
                HashMap thirdMap = new HashMap();
                w8.d_2 visitor = new w8.d_2(loader, firstMap, secondMap);
                // Every declared method, then constructor, then field of the class is visited,
                // each with a descriptor string and its annotations fed to the visitors.
                Class klass = kotlinClass.a;
                j.g(klass, "klass");
                Method[] methods = klass.getDeclaredMethods();
                j.f(methods, "klass.declaredMethods");
                for (Method method : methods) {
                    ac.f_2 name = ac.f_2.e(method.getName());
                    StringBuilder sb = new StringBuilder("(");
                    Class[] parameterTypes = method.getParameterTypes();
                    j.f(parameterTypes, "method.parameterTypes");
                    for (Class parameterType : parameterTypes) {
                        j.f(parameterType, "parameterType");
                        sb.append(Hb.c_2.b(parameterType));
                    }
                    // The signature is "(" followed by each parameter's descriptor from Hb.c_2.b,
                    // then ")" and the return type's descriptor.
                    StringBuilder append = sb.append(")");
                    Class cls = method.getReturnType();
                    j.f(cls, "method.returnType");
                    append.append(Hb.c_2.b(cls));
                    String signature = sb.toString();
                    j.f(signature, "sb.toString()");
                    b0_2 methodVisitor = visitor.u(name, signature);
                    for (Annotation annotation : method.getDeclaredAnnotations()) {
                        j.f(annotation, "annotation");
                        Class annotationClass = Hd.d_2.y(Hd.d_2.w(annotation));
                        ac.b_2 classId = Hb.c_2.a(annotationClass);
                        Gb.a_2 reflectAnnotation = new Gb.a_2(annotation);
                        p1_2 argumentVisitor = ((e6.b_2) ((w8.d_2) methodVisitor.q).p).C(classId, reflectAnnotation, (ArrayList) methodVisitor.p);
                        if (argumentVisitor != null) {
                            ud.d_2.G(argumentVisitor, annotation, annotationClass);
                        }
                    }
                    Annotation[][] annotationArr = method.getParameterAnnotations();
                    j.f(annotationArr, "method.parameterAnnotations");
                    // i is the parameter's position, so the annotations of the second parameter
                    // reach g with 1.
                    for (int i = 0; i < annotationArr.length; i++) {
                        Annotation[] annotations = annotationArr[i];
                        j.f(annotations, "annotations");
                        for (Annotation annotation : annotations) {
                            Class annotationClass = Hd.d_2.y(Hd.d_2.w(annotation));
                            p1_2 argumentVisitor = methodVisitor.g(i, Hb.c_2.a(annotationClass), new Gb.a_2(annotation));
                            if (argumentVisitor != null) {
                                ud.d_2.G(argumentVisitor, annotation, annotationClass);
                            }
                        }
                    }
                    // d ends the visit of this method once its own and its parameters' annotations
                    // are reported.
                    methodVisitor.d();
                }
                Constructor[] declaredConstructors = klass.getDeclaredConstructors();
                j.f(declaredConstructors, "klass.declaredConstructors");
                for (Constructor constructorDesc : declaredConstructors) {
                    // Every constructor is reported under the same name, ac.h_2.e, with V closing
                    // its signature.
                    ac.f_2 constructorName = ac.h_2.e;
                    j.f(constructorDesc, "constructor");
                    StringBuilder sb3 = new StringBuilder("(");
                    Class[] parameterTypes2 = constructorDesc.getParameterTypes();
                    j.f(parameterTypes2, "constructor.parameterTypes");
                    for (Class parameterType : parameterTypes2) {
                        j.f(parameterType, "parameterType");
                        sb3.append(Hb.c_2.b(parameterType));
                    }
                    sb3.append(")V");
                    String signature = sb3.toString();
                    j.f(signature, "sb.toString()");
                    b0_2 constructorVisitor = visitor.u(constructorName, signature);
                    for (Annotation annotation : constructorDesc.getDeclaredAnnotations()) {
                        j.f(annotation, "annotation");
                        Class annotationClass = Hd.d_2.y(Hd.d_2.w(annotation));
                        ac.b_2 classId = Hb.c_2.a(annotationClass);
                        Gb.a_2 reflectAnnotation = new Gb.a_2(annotation);
                        p1_2 argumentVisitor = ((e6.b_2) ((w8.d_2) constructorVisitor.q).p).C(classId, reflectAnnotation, (ArrayList) constructorVisitor.p);
                        if (argumentVisitor != null) {
                            ud.d_2.G(argumentVisitor, annotation, annotationClass);
                        }
                    }
                    Annotation[][] parameterAnnotations = constructorDesc.getParameterAnnotations();
                    j.f(parameterAnnotations, "parameterAnnotations");
                    if (parameterAnnotations.length != 0) {
                        // getParameterAnnotations can return fewer arrays than there are
                        // parameters; the arrays are then matched to the last parameters, so 3
                        // parameter types and 2 arrays give offset 1 and array 0 goes to parameter
                        // 1.
                        int offset = constructorDesc.getParameterTypes().length - parameterAnnotations.length;
                        int count = parameterAnnotations.length;
                        for (int index = 0; index < count; index++) {
                            Annotation[] annotations = parameterAnnotations[index];
                            j.f(annotations, "annotations");
                            for (Annotation annotation : annotations) {
                                Class annotationClass = Hd.d_2.y(Hd.d_2.w(annotation));
                                p1_2 argumentVisitor = constructorVisitor.g(offset + index, Hb.c_2.a(annotationClass), new Gb.a_2(annotation));
                                if (argumentVisitor != null) {
                                    ud.d_2.G(argumentVisitor, annotation, annotationClass);
                                }
                            }
                        }
                    }
                    constructorVisitor.d();
                }
                for (Field field : klass.getDeclaredFields()) {
                    ac.f_2 fieldName = ac.f_2.e(field.getName());
                    Class type = field.getType();
                    j.f(type, "field.type");
                    String desc = Hb.c_2.b(type);
                    j.g(desc, "desc");
                    String nameString = fieldName.b();
                    j.f(nameString, "name.asString()");
                    // A field's key is its name, a # and its type descriptor.
                    Tb.p_2 signature = new Tb.p_2(nameString + "#" + desc);
                    ArrayList annotationList = new ArrayList();
                    for (Annotation annotation : field.getDeclaredAnnotations()) {
                        j.f(annotation, "annotation");
                        Class annotationClass = Hd.d_2.y(Hd.d_2.w(annotation));
                        ac.b_2 classId = Hb.c_2.a(annotationClass);
                        Gb.a_2 reflectAnnotation = new Gb.a_2(annotation);
                        p1_2 argumentVisitor = ((e6.b_2) visitor.p).C(classId, reflectAnnotation, annotationList);
                        if (argumentVisitor != null) {
                            ud.d_2.G(argumentVisitor, annotation, annotationClass);
                        }
                    }
                    // Only a field with at least one collected annotation is put in visitor.q,
                    // keyed by that signature.
                    if (true ^ annotationList.isEmpty()) {
                        ((HashMap) visitor.q).put(signature, annotationList);
                    }
                }
                return new Tb.a_2(firstMap, secondMap, thirdMap);
            }
            // Ignores the cause and calls l with null on the capture.
            case 13: {
                Throwable cause = (Throwable) arg0;
                ((Gc.p_2) this.capture).l(null);
                return w_2.a;
            }
            case 18: {
                ab.a_2 collection = (ab.a_2) this.capture;
                // An element that is the collection itself prints as "(this Collection)", which
                // keeps the text of a collection holding itself from recursing without end.
                return arg0 == collection ? "(this Collection)" : String.valueOf(arg0);
            }
            case 19: {
                Map.Entry entry = (Map.Entry) arg0;
                j.g(entry, "it");
                ab.f_2 map = (ab.f_2) this.capture;
                map.getClass();
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Builds "key=value", writing "(this Map)" for a key or value that is the map
                // itself; an entry of 1 to 2 gives "1=2".
                StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                keyPart.append(value != map ? String.valueOf(value) : "(this Map)");
                return builder.toString();
            }
            case 21: {
                d0.j predicate = ((d0.h_2) this.capture).c;
                // A null predicate accepts every argument.
                return predicate != null ? predicate.a(arg0) : true;
            }
            // Adds the argument to the captured object and returns w_2.a.
            case 22: {
                j.f(arg0, "it");
                ((i_2) this.capture).add(arg0);
                return w_2.a;
            }
            case 23: {
                e0.x_2 observer = (e0.x_2) this.capture;
                // Nothing is recorded while observer.h is set; otherwise, under observer.f, the
                // read of arg0 is recorded for the current scope and token of observer.i.
                if (!observer.h) {
                    synchronized (observer.f) {
                        e0.w_2 scopeMap = observer.i;
                        j.d(scopeMap);
                        Object currentScope = scopeMap.b;
                        j.d(currentScope);
                        int currentToken = scopeMap.d;
                        v.p_2 dirty = scopeMap.c;
                        // The scope's set c is made on first use and stored in f under
                        // currentScope, so later reads in the same scope reuse it.
                        if (dirty == null) {
                            dirty = new v.p_2();
                            scopeMap.c = dirty;
                            scopeMap.f.j(currentScope, dirty);
                        }
                        scopeMap.c(arg0, currentToken, currentScope, dirty);
                    }
                }
                return w_2.a;
            }
            case 24: {
                Throwable cause = (Throwable) arg0;
                e2.j owner = (e2.j) this.capture;
                // Under the lock owner.u, v takes the value of p and x is cleared; the cause is
                // not read.
                synchronized (owner.u) {
                    owner.v = owner.p;
                    owner.x = null;
                }
                return w_2.a;
            }
            case 25: {
                y_2 parameter = (y_2) arg0;
                j.g(parameter, "it");
                // Returns q of the parameter's q() applied to the captured value.
                return parameter.q().q((yb.j) this.capture);
            }
            case 26: {
                j.g((y_2) arg0, "it");
                v_2 type = (v_2) this.capture;
                // Returns the captured type for any argument; the argument is only checked.
                return type;
            }
            case 27: {
                boolean selected = ((Boolean) arg0).booleanValue();
                FastScrollerThumbView thumbView = (FastScrollerThumbView) this.capture;
                // The thumb is activated when the argument is true and deactivated when it is
                // false.
                thumbView.setActivated(selected);
                return w_2.a;
            }
            case 28: {
                ((i0.c_2) arg0).J0((Z5.k) this.capture);
                // Always answers TRUE once J0 has run with the captured value.
                return Boolean.TRUE;
            }
            case 9: {
                boolean active = ((Boolean) arg0).booleanValue();
                ThemedComponent component = (ThemedWidget) this.capture;
                // Both results use BODY_FONT; true picks LIGHT_TEXT_COLOR and false TEXT_COLOR.
                return active ? component.v().resolveStyle(ColorKey.BODY_FONT, ColorKey.LIGHT_TEXT_COLOR) : component.v().resolveStyle(ColorKey.BODY_FONT, ColorKey.TEXT_COLOR);
            }
            case 14: {
                int id = ((Number) arg0).intValue();
                PagerBinding binding = (PagerBinding) this.capture;
                // Hands the number to k0 of binding.pager.
                binding.pager.k0(id);
                return w_2.a;
            }
            case 17: {
                // The view is only checked; the action is a call to S on the captured holder's
                // host.
                j.g((View) arg0, "it");
                ((ArticleContextHolder) this.capture).host.S();
                return w_2.a;
            }
            default: {
                Throwable cause = (Throwable) arg0;
                // The cast and cancel both sit in the try, so any Throwable from them is dropped
                // and the branch returns w_2.a.
                try {
                    ((qd.i_2) this.capture).cancel();
                } catch (Throwable unused) {
                }
                return w_2.a;
            }
        }
    }
}
