package androidx.profileinstaller;

/** Stand-in for androidx.profileinstaller.ProfileInstallerInitializer. */
public class ProfileInstallerInitializer {
}
