/*
 * Several unrelated helpers share one class and four untyped fields whose meaning depends on the
 * role the caller uses. As an array-argument visitor, it collects constants, enum entries, class
 * literals and nested annotations into a list and, at the end, attaches them to the parent
 * annotation's arguments or results. Other methods build an OperatingSystem from the fields,
 * compute decay-animation velocities, parse a template token stream into a BodyNode, and check APK
 * files against the installed package's version code and signing certificates. Each role expects
 * the fields to hold specific types before its methods run, and a cast fails otherwise.
 */
package app.channelsource.sync

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.XmlResourceParser
import android.os.Build
import android.os.CancellationSignal

import annotationdescriptors.AnnotationDescriptor
import apksig.ApkSignatures
import binaryclass.ArgumentVisitor
import binaryclass.ArrayArgumentVisitor
import collectionutil.CollectionExtensions
import common.AnimationVector
import common.Ordinals
import constants.AnnotationValue
import constants.ClassLiteral
import constants.EnumValue
import constants.KClassValue
import constants.NormalClassValue
import constants.TypedArrayValue
import crashreport.OperatingSystem
import daotasks.DaoCallable
import decay.FloatDecay
import descriptorimpl.ValueParameter
import descriptorimpl.ValueParameterDescriptor
import descriptors.ClassDescriptor
import descriptors.SourceElement
import descriptors.SourceElements
import descriptorutil.AnnotationParameters
import engine.EngineHost
import expressionparsing.ExpressionParser
import expressions.Expression
import fling.FlingInfo
import fling.FlingResult
import fling.FlingSplines
import json.JsonListAdapter
import jsonvalues.JsonLookup
import lexer.Token
import manifest.ManifestParser
import names.ClassId
import names.Name
import nodes.BodyNode
import nodes.OutputNode
import physics.FlingCalculator
import reflection.Reflection
import requests.RequestSpec
import roomcalls.RoomCalls
import stopconditions.StopCondition
import storage.SqlDatabase
import storage.SqlQuery
import tagparsers.TagParser
import tags.TagPreference
import tags.TagService
import textutil.Checksums
import tokens.TokenStream
import types.KotlinType
import visitors.AnnotationArgumentsVisitor

import com.google.android.play.core.splitinstall.internal.zzbl

import io.pebbletemplates.pebble.error.ParserException

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.HashMap

import org.xmlpull.v1.XmlPullParserException

/**
 * Verifies APK signatures and internal version numbers
 *
 * The parts of ApkVerifier that are not the app's: code of libraries (kotlin-reflect annotation
 * loading, Compose decay animation, Pebble parsing, Play Core APK checks, crash-report OS info)
 * that R8 merged into that class. It reaches those libraries' internals, so it stays out of the
 * build.
 */
class ApkVerifierMerged : ArrayArgumentVisitor {
    /**
     * In the visitor methods, a list of collected values. In buildOperatingSystem, the platform
     * Int. In velocityFromNanos, a FloatDecay. In subparse, a map from tag name to TagParser.
     */
    @JvmField
    var elements: Any? = null

    /**
     * The RequestSpec loader for the visitor methods, the version String for buildOperatingSystem,
     * the ExpressionParser for subparse, and the Context for packageInfo and both verify methods.
     */
    @JvmField
    var source: Any? = null

    /**
     * The argument's Name (nullable) for the visitor, the buildVersion String, the cached velocity
     * AnimationVector, the TokenStream for subparse, or the ManifestParser for
     * verifyManifestVersions.
     */
    @JvmField
    var state: Any? = null

    /**
     * The parent AnnotationArgumentsVisitor in visitEnd, the jailbroken Boolean in
     * buildOperatingSystem, or the PackageInfo cached by packageInfo.
     */
    @JvmField
    var holder: Any? = null

    /**
     * A fresh argument list is handed to the loader, and the same list is kept on the nested
     * visitor together with this owner, so the nested annotation's arguments are gathered there
     * rather than in elements.
     */
    override fun visitAnnotation(classId: ClassId): ArgumentVisitor {
        val arguments = ArrayList<Any?>()
        val noSource: SourceElement = SourceElements.NO_SOURCE
        val visitor = (source as RequestSpec).loadAnnotation(classId, noSource, arguments)
        val nested = NestedAnnotationVisitor(0)
        nested.visitor = visitor
        nested.owner = this
        nested.arguments = arguments
        nested.delegate = visitor
        return nested
    }

    /**
     * The constant is built by the loader for the argument name in state and appended, so elements
     * keeps the order in which values are visited.
     */
    override fun visit(value: Any?) {
        (elements as ArrayList<Any?>).add(RequestSpec.createConstant(source as RequestSpec, state as Name?, value))
    }

    /**
     * Enum entries are stored by class id and entry name only; nothing is resolved here.
     */
    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
        (elements as ArrayList<Any?>).add(EnumValue(enumClassId, enumEntryName))
    }

    /**
     * The name of each null field is appended in turn, so with only holder null the message reads
     * "Missing required properties: jailbroken". With all four set, they are passed in the order
     * platform, version, buildVersion, jailbroken.
     */
    fun buildOperatingSystem(): OperatingSystem {
        var missing = if (elements == null) " platform" else ""
        if (source == null) {
            missing += " version"
        }
        if (state == null) {
            missing += " buildVersion"
        }
        if (holder == null) {
            missing += " jailbroken"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return OperatingSystem(elements as Int?, source as String?, state as String?, holder as Boolean?)
    }

    /**
     * With a null name nothing is attached. When the name matches a parameter of the annotation
     * class, all values become one typed array under that name. Otherwise, only a repeatable
     * container's "value" argument is kept, as separate annotations in parent.results.
     */
    override fun visitEnd() {
        val elements = this.elements as ArrayList<Any?>
        val parent = this.holder as AnnotationArgumentsVisitor
        val name = this.state as Name?
        if (name != null) {
            val parameter: ValueParameter? =
                AnnotationParameters.findParameter(name, parent.annotationClass as ClassDescriptor)
            if (parameter != null) {
                val arguments = parent.arguments as HashMap<Any?, Any?>
                val values = CollectionExtensions.compact(elements)
                val type: KotlinType = (parameter as ValueParameterDescriptor).type
                arguments[name] = TypedArrayValue(values, type)
            } else if ((parent.loader as RequestSpec).isRepeatableContainer(parent.classId as ClassId) &&
                name.asString() == "value"
            ) {
                // Only AnnotationValue elements are kept; any other collected value of a
                // container's "value" argument is dropped.
                val annotations = ArrayList<AnnotationValue>()
                for (element in elements) {
                    if (element is AnnotationValue) {
                        annotations.add(element)
                    }
                }
                for (annotation in annotations) {
                    (parent.results as MutableList<Any?>).add(annotation.value as AnnotationDescriptor)
                }
            }
        }
    }

    /**
     * Velocity of each component of a decay animation after [playTimeNanos].
     */
    fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The vector is created once from initialValue's shape and reused. Every call therefore
        // returns the same object and overwrites the previous call's result.
        if (state == null) {
            state = initialValue.newVector()
        }
        val velocityVector = state as AnimationVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            val vector = state as AnimationVector
            val velocity = initialVelocity.get(i)
            val decay = elements as FloatDecay
            // Integer division truncates: 2,500,000 ns gives 2 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val info: FlingInfo = (decay.calculator as FlingCalculator).flingInfo(velocity)
            val duration = info.duration
            // Progress is elapsed over total fling time; a non-positive duration uses 1.0, the end
            // of the spline.
            val result: FlingResult =
                FlingSplines.result(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
            // Per component: sign times spline coefficient times distance over duration, times
            // 1000 to turn per-millisecond into per-second. For example, coefficient 0.5, distance
            // 500 and duration 250 ms give 0.5 × 500 / 250 × 1000 = 1000.
            vector.set(i, Math.signum(info.initialVelocity) * result.velocityCoefficient * info.distance / duration * 1000.0f)
        }
        return state as AnimationVector
    }

    /**
     * Parses nodes until a token of type 1 is reached or [stopCondition] accepts a tag.
     */
    fun subparse(stopCondition: StopCondition?): BodyNode {
        // Each pass handles the current token by its ordinal and adds at most one child. It
        // returns on a token of type 1 or on a tag the stop condition accepts.
        val children = ArrayList<Any?>()
        while (true) {
            val stream = state as TokenStream
            // This check comes first in every pass, so a stream already at such a token yields a
            // BodyNode with no children.
            if (Ordinals.matches(((stream.tokens as ArrayList<*>)[stream.index] as Token).type, 1)) {
                return BodyNode((state as TokenStream).current().lineNumber, children)
            }
            val ordinal = Ordinals.ordinal((state as TokenStream).current().type)
            // Ordinal 1 turns the token's text into an output node, 2 starts a tag, and 4 parses
            // an expression; any other ordinal throws with the current line.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        throw ParserException(
                            null, "Parser ended in undefined state.", (state as TokenStream).current().lineNumber,
                            (state as TokenStream).filename as String?
                        )
                    }
                    // The opening token is consumed before the expression is parsed, and a token
                    // of type 6 must follow it.
                    val printToken: Token = (state as TokenStream).next()
                    val expression: Expression = (source as ExpressionParser).parseExpression(0)
                    children.add(OutputNode(expression, printToken.lineNumber))
                    (state as TokenStream).expect(6, null)
                    continue
                }
                (state as TokenStream).next()
                // After the opening token is skipped, the next token must match type 7; otherwise
                // parsing fails at that token's line.
                val tagToken: Token = (state as TokenStream).current()
                val isName = Ordinals.matches(7, tagToken.type)
                val line = tagToken.lineNumber
                if (!isName) {
                    throw ParserException(
                        null, "A block must start with a tag name.", line,
                        (state as TokenStream).filename as String?
                    )
                }
                // The accepted tag is not consumed, so it stays the current token for the caller
                // that set the stop condition.
                if (stopCondition != null && stopCondition.evaluate(tagToken)) {
                    return BodyNode(line, children)
                }
                val tagName = tagToken.value
                // Tags are looked up by their exact value; an unknown name throws instead of being
                // kept as text.
                val parser = (elements as Map<*, *>)[tagName] as TagParser?
                if (parser == null) {
                    throw ParserException(
                        null, "Unexpected tag name \"" + tagToken.value + "\"", line,
                        (state as TokenStream).filename as String?
                    )
                }
                // The tag parser gets this object and must move the stream forward itself, because
                // the loop continues without advancing it.
                children.add(parser.parse(tagToken, this))
                continue
            }
            // A plain text token becomes an output node of its raw value, and the stream then
            // advances by one.
            val textToken: Token = (state as TokenStream).current()
            children.add(OutputNode(textToken.value, textToken.lineNumber))
            (state as TokenStream).next()
        }
    }

    /**
     * Checks that every APK in [files] declares the installed package's version code in its manifest.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun verifyManifestVersions(files: Array<File>): Boolean {
        // A missing package throws here, whereas verifySignatures returns false in the same case.
        val info = packageInfo()!!
        // From API 28 the long version code includes the major part; earlier, only the int code is
        // compared.
        val versionCode = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        val created: Any
        try {
            // The no-argument constructor is fetched as a declared one and made accessible. Any
            // failure is rethrown wrapped in zzbl, naming the class.
            val constructor: Constructor<AssetManager> = AssetManager::class.java.getDeclaredConstructor()
            if (!constructor.isAccessible) {
                constructor.isAccessible = true
            }
            created = constructor.newInstance()
        } catch (e: Exception) {
            throw zzbl("Failed to invoke default constructor on class " + AssetManager::class.java.name, e)
        }
        val assets = created as AssetManager
        try {
            // Files are checked from last to first. The first mismatch returns false, and the
            // files before it are never opened.
            var index = files.size
            while (--index >= 0) {
                val file = files[index]
                val manifest = state as ManifestParser
                // The cookie returned for this APK path picks its manifest out of the shared
                // AssetManager.
                val cookie = Reflection.invoke(
                    assets, "addAssetPath", Int::class.javaObjectType, String::class.java, file.path
                ) as Int
                manifest.parser = assets.openXmlResourceParser(cookie, "AndroidManifest.xml")
                if (manifest.parser == null) {
                    throw XmlPullParserException("Manifest file needs to be loaded before parsing.")
                }
                try {
                    // Events are read until the first start tag or the document end. If the end
                    // comes first, or the first tag is not "manifest", the file fails with
                    // "Couldn't find manifest entry at top-level."
                    while (true) {
                        // 2 is a start tag, 1 the end of the document.
                        val next = (manifest.parser as XmlResourceParser).next()
                        if (next != 2) {
                            if (next != 1) {
                                continue
                            }
                        } else if ((manifest.parser as XmlResourceParser).name == "manifest") {
                            val versionCodeString = (manifest.parser as XmlResourceParser)
                                .getAttributeValue("http://schemas.android.com/apk/res/android", "versionCode")
                            val versionCodeMajorString = (manifest.parser as XmlResourceParser)
                                .getAttributeValue("http://schemas.android.com/apk/res/android", "versionCodeMajor")
                            if (versionCodeString == null) {
                                throw XmlPullParserException("Manifest entry doesn't contain 'versionCode' attribute.")
                            }
                            val versionCodeInt: Int
                            try {
                                versionCodeInt = Integer.parseInt(versionCodeString)
                            } catch (e: NumberFormatException) {
                                throw XmlPullParserException("Couldn't parse versionCode to int: " + e.message)
                            }
                            val versionCodeLong: Long
                            try {
                                // Without a major part, the int is sign-extended, so -1 stays -1.
                                // With one, the low 32 bits are read unsigned: major 1 and code 5
                                // give (1 shl 32) or 5 = 4294967301, and major 0 with -1 gives
                                // 4294967295.
                                versionCodeLong = if (versionCodeMajorString == null) {
                                    versionCodeInt.toLong()
                                } else {
                                    (versionCodeInt.toLong() and 0xffffffffL) or
                                        (Integer.parseInt(versionCodeMajorString).toLong() shl 32)
                                }
                            } catch (e: NumberFormatException) {
                                throw XmlPullParserException("Couldn't parse versionCodeMajor to int: " + e.message)
                            }
                            if (versionCode != versionCodeLong) {
                                return false
                            }
                            break
                        }
                        throw XmlPullParserException("Couldn't find manifest entry at top-level.")
                    }
                } finally {
                    (manifest.parser as XmlResourceParser).close()
                }
            }
            // Reached only when every manifest matched; an empty array also gives true.
            return true
        } finally {
            // Each parser is closed after its own file; the AssetManager is closed once, after all
            // of them, even when a check throws.
            assets.close()
        }
    }

    /**
     * Checks that every APK in [files] is signed with all certificates of the installed package.
     */
    fun verifySignatures(files: Array<File>): Boolean {
        // Certificates that fail to parse are skipped. Without package info, or with no parsed
        // certificate, the method returns false without reading any file.
        val info = packageInfo()
        var certificates: List<X509Certificate>? = null
        if (info != null && info.signatures != null) {
            val parsed = ArrayList<X509Certificate>()
            for (signature in info.signatures) {
                var certificate: X509Certificate? = null
                try {
                    certificate = CertificateFactory.getInstance("X509")
                        .generateCertificate(ByteArrayInputStream(signature.toByteArray())) as X509Certificate?
                } catch (e: CertificateException) {
                    // Unparseable signatures are skipped.
                }
                if (certificate != null) {
                    parsed.add(certificate)
                }
            }
            certificates = parsed
        }
        if (certificates != null && !certificates.isEmpty()) {
            var index = files.size
            while (--index >= 0) {
                val file = files[index]
                try {
                    val fileCertificates = ApkSignatures.readCertificates(file.absolutePath)
                    // Every installed certificate must equal the first certificate of some signer
                    // chain in the file. With installed {A}, chains [[A, root]] pass and [[B]]
                    // fail; extra signers in the file do not fail it.
                    if (fileCertificates != null && fileCertificates.size != 0 && fileCertificates[0].size != 0 &&
                        !certificates.isEmpty()
                    ) {
                        expected@ for (certificate in certificates) {
                            for (chain in fileCertificates) {
                                if (chain[0].equals(certificate)) {
                                    continue@expected
                                }
                            }
                            return false
                        }
                        continue
                    }
                } catch (e: Exception) {
                    // An APK whose certificates can't be read is not verified.
                }
                // A file with no readable certificates, or whose reading throws, fails
                // verification.
                return false
            }
            // Every file matched; an empty array also passes here.
            return true
        }
        return false
    }

    /**
     * A class literal is stored wrapped as a KClassValue.
     */
    override fun visitClassLiteral(value: ClassLiteral) {
        (elements as ArrayList<Any?>).add(KClassValue(NormalClassValue(value)))
    }

    /**
     * Package info of this app with its signatures, cached after the first lookup.
     */
    fun packageInfo(): PackageInfo? {
        // Only a successful lookup is cached. After NameNotFoundException, holder stays null, so
        // the next call asks the PackageManager again.
        val context = source as Context
        if (holder == null) {
            try {
                // 64 requests the package signatures.
                holder = context.packageManager.getPackageInfo(context.packageName, 64)
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }
        }
        return holder as PackageInfo?
    }
}
