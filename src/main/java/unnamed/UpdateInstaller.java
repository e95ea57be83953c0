/*
 * Downloads and installs an app update described by an UpdateInfo, with the kind byte choosing the
 * step. Kind 0 fetches the package over HTTP into a temporary file, renames it to a versioned APK
 * name in the download directory and reports ready or failed on the shared status flow after
 * checking checksum and size. Any other kind expects that APK to exist, checks install permission,
 * verifies it again, compares package name, version and signatures with the running app and
 * streams it into a PackageInstaller session whose result arrives by broadcast. Checked exceptions
 * are rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;


import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Set;

public final class UpdateInstaller implements Action {
    public final byte kind;
    public final RequestSender context;
    public final UpdateInfo release;

    public UpdateInstaller(RequestSender requestSender, UpdateInfo updateInfo, byte kind) {
        this.kind = kind;
        this.context = requestSender;
        this.release = updateInfo;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    RequestSender requestSender = this.context;
                    requestSender.prepare();
                    // The directory must exist or be creatable; otherwise Checks.fail is called
                    // and nothing is downloaded.
                    if (!requestSender.downloadDir().isDirectory() && !requestSender.downloadDir().mkdirs()) {
                        Checks.throwIllegalState("Check failed.");
                        return null;
                    }
                    // Data goes to a fixed partial name first, so an incomplete download never
                    // carries the versioned name; e.g. version 42 gets a name ending in 42.apk
                    // only after a full write and rename.
                    File file = new File(requestSender.downloadDir(), "download.part");
                    File apkFile = new File(requestSender.downloadDir(), "TALBENEX-" + this.release.versionCode + ".apk");
                    // Records whether the final file passed verification; the finally block
                    // deletes it otherwise.
                    boolean verified = false;
                    try {
                        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder((byte) 10);
                        httpRequestBuilder.url("https://downloads.example/download/app-tv.apk");
                        HttpResponse response = new HttpCall(requestSender.httpClient, new HttpRequest(httpRequestBuilder), false).execute();
                        try {
                            // A non-success HTTP status aborts before anything is written.
                            if (!response.successful) {
                                throw new IllegalStateException("Check failed.");
                            }
                            InputStream stream = response.body.source().inputStream();
                            // On failure the stream and then the response are closed with the
                            // error attached before it propagates; on success each is closed after
                            // its block.
                            try {
                                requestSender.writeDownload(stream, file, this.release);
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(stream, th);
                                throw th;
                            }
                            stream.close();
                        } catch (Throwable th2) {
                            kotlin.io.CloseableKt.closeFinally(response, th2);
                            throw th2;
                        }
                        response.close();
                        // A failed rename aborts, and the finally block then removes both files.
                        if (!file.renameTo(apkFile)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // Checksum and size from the release decide between ReadyState and
                        // UpdateFailed.
                        verified = ApkVerifier.verify(apkFile, this.release.checksum, this.release.fileSize);
                        requestSender.updateState.setValue(verified ? new ReadyState(this.release) : new UpdateFailed("받은 파일이 맞지 않습니다", this.release));
                    } finally {
                        file.delete();
                        if (!verified) {
                            apkFile.delete();
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    // Uses the APK name built from the same version code as the download step, so
                    // kind 0 must have completed first.
                    long versionCode = this.release.versionCode;
                    Context appContext = this.context.context;
                    kotlinx.coroutines.flow.MutableStateFlow status = this.context.updateState;
                    // Without permission to request installs, it opens the first of the two
                    // settings screens that exists and reports a failure asking the user to grant
                    // it and try again.
                    if (!appContext.getPackageManager().canRequestPackageInstalls()) {
                        Iterator it = java.util.Arrays.asList(new Intent[]{new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + appContext.getPackageName())), new Intent("android.settings.SECURITY_SETTINGS")}).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            // An ActivityNotFoundException moves on to the next intent; the loop
                            // stops at the first screen that opens or when none is left.
                            try {
                                appContext.startActivity(((Intent) it.next()).addFlags(268435456));
                                break;
                            } catch (ActivityNotFoundException ignored) {
                            }
                        }
                        status.setValue(new UpdateFailed("설정에서 SIKON의 '출처를 알 수 없는 앱 설치'를 허용한 뒤 다시 눌러 주세요", this.release));
                        return Unit.INSTANCE;
                    }
                    File apk = new File(this.context.downloadDir(), "TALBENEX-" + versionCode + ".apk");
                    PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The installed version uses the long version code on API 28 and later, the
                    // int code before.
                    long installedVersion = sdkInt >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
                    // The APK is checked against checksum and size again before it is parsed.
                    if (ApkVerifier.verify(apk, this.release.checksum, this.release.fileSize)) {
                        PackageManager packageManager = appContext.getPackageManager();
                        // Parses the archive with an API-dependent flag; a null result means it is
                        // not a readable package.
                        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apk.getPath(), sdkInt >= 28 ? 134217728 : 64);
                        if (packageArchiveInfo == null) {
                            Checks.throwIllegalState("설치하지 못했습니다");
                            return null;
                        }
                        // Installed info is fetched with the same flag so the two signature sets
                        // are comparable.
                        PackageInfo installedInfo = packageManager.getPackageInfo(appContext.getPackageName(), sdkInt >= 28 ? 134217728 : 64);
                        // Rejects unless package name, version name and version code match the
                        // release and the new code is strictly higher than the installed one; e.g.
                        // release 42 over installed 42 fails, over installed 41 passes.
                        if (!Equality.areEqual(packageArchiveInfo.packageName, appContext.getPackageName()) || !Equality.areEqual(packageArchiveInfo.versionName, this.release.versionName) || (sdkInt >= 28 ? packageArchiveInfo.getLongVersionCode() : (long) packageArchiveInfo.versionCode) != versionCode || versionCode <= installedVersion) {
                            Checks.throwIllegalState("Check failed.");
                            return null;
                        }
                        Set signatures = ApkVerifier.signatureSet(packageArchiveInfo);
                        // install only when the archive is signed exactly like the installed app
                        if (!signatures.isEmpty() && signatures.equals(ApkVerifier.signatureSet(installedInfo))) {
                            // The installing state is reported before the session is created.
                            status.setValue(new InstallingState(this.release));
                            PackageInstaller packageInstaller = appContext.getPackageManager().getPackageInstaller();
                            packageInstaller.getClass();
                            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
                            sessionParams.setAppPackageName(appContext.getPackageName());
                            sessionParams.setSize(apk.length());
                            // API 31 and later get extra session options.
                            if (sdkInt >= 31) {
                                InstallParams.applyApi31Options(sessionParams);
                            }
                            int createSession = packageInstaller.createSession(sessionParams);
                            // Marks whether commit was reached, so any failure before that point
                            // abandons the session.
                            boolean committed = false;
                            try {
                                PackageInstaller.Session openSession = packageInstaller.openSession(createSession);
                                try {
                                    openSession.getClass();
                                    ApkVerifier.writeApk(openSession, apk);
                                    int i = 0;
                                    // The PendingIntent flags gain an extra bit on API 31 and
                                    // later; the request code is the session id, so each session
                                    // gets its own PendingIntent.
                                    if (sdkInt >= 31) {
                                        i = 33554432;
                                    }
                                    // The install outcome reaches UpdateResultReceiver through
                                    // this broadcast (the receiver declared in the manifest) and is not returned here.
                                    openSession.commit(PendingIntent.getBroadcast(appContext, createSession, new Intent().setClassName(appContext, "com.talbenex.core.update.UpdateResultReceiver"), i | 134217728).getIntentSender());
                                    committed = true;
                                } catch (Throwable th3) {
                                    kotlin.io.CloseableKt.closeFinally(openSession, th3);
                                    throw th3;
                                }
                                openSession.close();
                                return Unit.INSTANCE;
                            } catch (Throwable th4) {
                                // Once committed, the session is left alone and the error still
                                // propagates.
                                if (!committed) {
                                    packageInstaller.abandonSession(createSession);
                                }
                                throw th4;
                            }
                        }
                        Checks.throwIllegalState("Check failed.");
                        return null;
                    }
                    // Reached when the APK fails its second checksum and size check.
                    Checks.throwIllegalState("Check failed.");
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, so checked exceptions from IO or package lookup
            // reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked exception be thrown without declaring it; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
