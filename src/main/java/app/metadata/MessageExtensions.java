/*
 * Builds extension descriptors that attach extra fields to the protomodel message types, among
 * them package, class, constructor, function, property, type, parameter and type alias. The static
 * initializer creates each descriptor once, when the class loads. registerAllExtensions then adds
 * all twelve to a registry that the caller supplies. The class is abstract and has only static
 * members, so it is never instantiated.
 */
package app.metadata;

import protomodel.ProtoAnnotation;
import protomodel.ProtoClass;
import protomodel.ProtoConstructor;
import protomodel.ProtoFunction;
import protomodel.ProtoMessage;
import protomodel.ProtoPackage;
import protomodel.ProtoProperty;
import protomodel.ProtoType;
import protomodel.ProtoTypeAlias;
import protomodel.ProtoTypeParameter;
import protomodel.ProtoValueParameter;

import protolite.ExtensionDescriptor;
import protolite.ExtensionFactory;
import protolite.ExtensionRegistry;
import protolite.FieldType;

public abstract class MessageExtensions {
    /**
     * An integer extension with field number 151 and default 0, built with createWithDefault,
     * unlike most of the descriptors below.
     */
    public static final ExtensionDescriptor packageExtension;
    public static final ExtensionDescriptor classExtension;
    public static final ExtensionDescriptor constructorExtension;
    public static final ExtensionDescriptor functionExtension;
    public static final ExtensionDescriptor propertyExtension;
    /**
     * The getter and setter use field numbers 152 and 153 on ProtoProperty. propertyExtension uses
     * 150 and annotationExtension uses 151, so each of the four ProtoProperty extensions has its
     * own number.
     */
    public static final ExtensionDescriptor propertyGetter;
    public static final ExtensionDescriptor propertySetter;
    public static final ExtensionDescriptor annotationExtension;
    public static final ExtensionDescriptor typeExtension;
    public static final ExtensionDescriptor valueParameterExtension;
    public static final ExtensionDescriptor typeParameterExtension;
    public static final ExtensionDescriptor typeAliasExtension;

    static {
        // Number 150 recurs below, but apart from the ProtoProperty descriptors noted above, each
        // use extends a different message type.
        packageExtension = ExtensionFactory.createWithDefault(ProtoPackage.MODULE_NAME, 0, null, 151, FieldType.INT32, Integer.class);
        classExtension = ExtensionFactory.create(ProtoClass.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ProtoMessage.class);
        constructorExtension = ExtensionFactory.create(ProtoConstructor.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ProtoMessage.class);
        functionExtension = ExtensionFactory.create(ProtoFunction.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ProtoMessage.class);
        propertyExtension = ExtensionFactory.create(ProtoProperty.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ProtoMessage.class);
        propertyGetter = ExtensionFactory.create(ProtoProperty.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 152, FieldType.MESSAGE, ProtoMessage.class);
        propertySetter = ExtensionFactory.create(ProtoProperty.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 153, FieldType.MESSAGE, ProtoMessage.class);
        // Carries a ProtoAnnotation message rather than ProtoMessage, with
        // ProtoAnnotation.DEFAULT_INSTANCE as its default value.
        annotationExtension = ExtensionFactory.createWithDefault(ProtoProperty.DEFAULT_INSTANCE, ProtoAnnotation.DEFAULT_INSTANCE, ProtoAnnotation.DEFAULT_INSTANCE, 151, FieldType.MESSAGE, ProtoAnnotation.class);
        typeExtension = ExtensionFactory.create(ProtoType.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ProtoMessage.class);
        valueParameterExtension = ExtensionFactory.create(ProtoValueParameter.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ProtoMessage.class);
        typeParameterExtension = ExtensionFactory.create(ProtoTypeParameter.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ProtoMessage.class);
        typeAliasExtension = ExtensionFactory.create(ProtoTypeAlias.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, ProtoMessage.class);
    }

    /**
     * Adds every descriptor declared above, one call each; a descriptor added to this class also
     * needs a line here, or the registry won't include it.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        extensionRegistry.add(packageExtension);
        extensionRegistry.add(classExtension);
        extensionRegistry.add(constructorExtension);
        extensionRegistry.add(functionExtension);
        extensionRegistry.add(propertyExtension);
        extensionRegistry.add(propertyGetter);
        extensionRegistry.add(propertySetter);
        extensionRegistry.add(annotationExtension);
        extensionRegistry.add(typeExtension);
        extensionRegistry.add(valueParameterExtension);
        extensionRegistry.add(typeParameterExtension);
        extensionRegistry.add(typeAliasExtension);
    }
}
