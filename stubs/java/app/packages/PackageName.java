package app.packages;

/**
 * Stand-in for Tink's key material type info (KeyData.KeyMaterialType), which R8 merged, renamed, into the key type
 * manager role of FeatureConfig. The app only names it in the signatures of those merged methods, which throw.
 */
public abstract class PackageName {
}
