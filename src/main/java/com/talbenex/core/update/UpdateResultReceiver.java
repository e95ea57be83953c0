/*
 * Turns a PackageInstaller status broadcast into one follow-up action. A pending user action
 * launches the confirmation intent carried in the broadcast, and success relaunches this app
 * through its launcher intent. Any other status shows a toast naming the failure and launches
 * nothing. Toasts go through the RequestSender held in TvApp.messageHolder, so they appear only
 * when the application is a TvApp and that holder yields a non-null sender.
 */
package com.talbenex.core.update;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.talbenex.tv.TvApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.IntentExtras;
import unnamed.FloatHashing;
import unnamed.RequestSender;

/**
 * 설치 상태 브로드캐스트를 처리하고 사용자 화면으로 복귀하거나 안내 메시지를 노출한다.
 */
public final class UpdateResultReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without EXTRA_STATUS is read as STATUS_FAILURE, so it ends in the generic
        // failure toast.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        Intent nextIntent = switch (status) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // API 34 and later read the confirmation intent through
                // IntentExtras.readInstallIntent. Older levels use the untyped getParcelableExtra
                // and drop any extra that is not an Intent.
                if (Build.VERSION.SDK_INT >= 34) {
                    yield (Intent) IntentExtras.readInstallIntent(intent);
                }
                Object extra = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                yield extra instanceof Intent ? (Intent) extra : null;
            }
            // This may be null when the package has no launcher activity, and then nothing is
            // started.
            case PackageInstaller.STATUS_SUCCESS -> context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            default -> null;
        };

        if (status != PackageInstaller.STATUS_SUCCESS && status != PackageInstaller.STATUS_PENDING_USER_ACTION) {
            String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
            String base = switch (status) {
                case PackageInstaller.STATUS_FAILURE_ABORTED -> "설치가 취소됐습니다. 다시 눌러 주세요";
                case PackageInstaller.STATUS_FAILURE_BLOCKED -> "기기가 설치를 막았습니다(Play 프로텍트 등)";
                case PackageInstaller.STATUS_FAILURE_CONFLICT -> "설치된 앱과 맞지 않아 설치하지 못했습니다. 앱을 지우고 새로 설치해 주세요";
                case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE -> "이 기기와 맞지 않아 설치하지 못했습니다";
                case PackageInstaller.STATUS_FAILURE_INVALID -> "설치 파일이 올바르지 않습니다. 다시 눌러 주세요";
                case PackageInstaller.STATUS_FAILURE_STORAGE -> "저장 공간이 부족해 설치하지 못했습니다. 공간을 비운 뒤 다시 눌러 주세요";
                default -> "설치가 취소됐거나 실패했습니다. 다시 눌러 주세요";
            };
            String reason = null;
            if (message != null) {
                // Pulls the platform failure code out of the free-text message. For example, a
                // message containing INSTALL_FAILED_INSUFFICIENT_STORAGE yields that token as the
                // reason.
                Pattern pattern = Pattern.compile("INSTALL_[A-Z_]+");
                Matcher matcher = pattern.matcher(message);
                // The first match from the start of the message (Kotlin's Regex.find over this matcher).
                reason = matcher.find() ? matcher.group() : null;
            }
            // With no message or no match, the reason falls back to a label built from the numeric
            // status.
            if (reason == null) {
                reason = FloatHashing.formatStatus("상태 ", status);
            }
            String fullMessage = base + " (" + reason + ")";
            Context appContext = context.getApplicationContext();
            TvApp tvApp = appContext instanceof TvApp ? (TvApp) appContext : null;
            if (tvApp != null) {
                RequestSender sender = (RequestSender) tvApp.messageHolder.getValue();
                if (sender != null) {
                    sender.showToast(fullMessage);
                }
            }
            // A failure never also starts an activity after its toast.
            nextIntent = null;
        }

        if (nextIntent == null) {
            return;
        }

        try {
            // The receiver's context is not an Activity, so the new-task flag is required to start
            // an activity from here.
            context.startActivity(nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            Context appContext = context.getApplicationContext();
            TvApp tvApp = appContext instanceof TvApp ? (TvApp) appContext : null;
            if (tvApp != null) {
                RequestSender sender = (RequestSender) tvApp.messageHolder.getValue();
                if (sender != null) {
                    sender.showToast("설치가 취소됐거나 실패했습니다. 다시 눌러 주세요");
                }
            }
        }
    }
}
