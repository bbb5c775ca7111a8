/*
 * Draws up to three lines of download status text in one Composer. The status message is drawn
 * according to isError, and then each of the two download states adds a line when it is Loading (a
 * fixed starting-download string) or Downloading (a progress string filled with its progress), and
 * nothing otherwise. Every branch opens and closes a replace group, including the empty ones. This
 * keeps the group structure balanced whichever branch runs.
 */
package app.download;

import dordeza.pinload.app.R;
import dordeza.pinload.app.model.DownloadState;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.ColorSchemeKt;

import g2.Material3Text;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import java.util.Arrays;

public final class DownloadStatusContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $isError;
    public final String $statusMessage;
    public final DownloadState $primaryState;
    public final DownloadState $secondaryState;

    public DownloadStatusContent(boolean isError, String statusMessage, DownloadState primaryState, DownloadState secondaryState) {
        this.$isError = isError;
        this.$statusMessage = statusMessage;
        this.$primaryState = primaryState;
        this.$secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean isError = this.$isError;
            String message = this.$statusMessage;
            // With isError false, the message is always drawn, even when blank, in the color that
            // g2.G2Kt.getPackedError returns for the current color scheme.
            if (!isError) {
                composer.startReplaceGroup(-1489714299);
                // Text style is the theme's labelMedium, read through composer.consume of
                // LocalTypography.
                Material3Text.text(message, null, g2.G2Kt.getPackedError((androidx.compose.material3.ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 65530);
            } else {
                // Empty group, so the group count stays the same as in the branch that draws.
                composer.startReplaceGroup(-1525319194);
            }
            // Closes whichever group the if/else above opened.
            composer.endReplaceGroup();
            // With isError true, a blank message such as "" or " " draws nothing; otherwise it is
            // drawn without the explicit color used in the first branch.
            if (isError && !kotlin.text.StringsKt.isBlank(message)) {
                composer.startReplaceGroup(-1489341090);
                Material3Text.text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 65534);
            } else {
                // Reuses the same empty-group key as the first else branch.
                composer.startReplaceGroup(-1525319194);
            }
            composer.endReplaceGroup();
            DownloadState downloadState = this.$primaryState;
            // Only Loading and Downloading produce text; any other state, and null (instanceof is
            // false), falls to the empty group.
            if (downloadState instanceof DownloadState.Loading) {
                composer.startReplaceGroup(-1489017264);
                Material3Text.text(StringResources_androidKt.stringResource(R.string.home_text_starting_download, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 65534);
                composer.endReplaceGroup();
            } else if (downloadState instanceof DownloadState.Downloading) {
                composer.startReplaceGroup(-1488716471);
                // Progress is boxed into a one-element array, copied, and substituted into the
                // home_text_download_progress format string.
                Object[] args = {((DownloadState.Downloading) downloadState).getDownloadProgress()};
                Material3Text.text(StringResources_androidKt.stringResource(R.string.home_text_download_progress, Arrays.copyOf(args, 1), composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 65534);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1488351260);
                composer.endReplaceGroup();
            }
            // The secondary state is handled like the primary one but with its own group keys, so
            // both lines can show at once; for example, a Downloading primary and a Loading
            // secondary give a progress line followed by a starting-download line.
            DownloadState downloadState2 = this.$secondaryState;
            if (downloadState2 instanceof DownloadState.Loading) {
                composer.startReplaceGroup(-1488169104);
                Material3Text.text(StringResources_androidKt.stringResource(R.string.home_text_starting_download, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 65534);
                composer.endReplaceGroup();
            } else if (downloadState2 instanceof DownloadState.Downloading) {
                composer.startReplaceGroup(-1487868311);
                Object[] args2 = {((DownloadState.Downloading) downloadState2).getDownloadProgress()};
                Material3Text.text(StringResources_androidKt.stringResource(R.string.home_text_download_progress, Arrays.copyOf(args2, 1), composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 65534);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1487503100);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
