package app.download;

import dordeza.pinload.app.R;
import dordeza.pinload.app.model.DownloadState;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import g2.e5_2;
import g2.j5_2;
import g2.k5_2;

import java.util.Arrays;

/**
 * Draws the status message, then one line each for the primary and the secondary download state.
 */
public final class DownloadStatusContent implements dn.e {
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
        k2.t_2 composer = (k2.t_2) obj;
        int changed = (Integer) obj2;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            boolean isError = this.$isError;
            String message = this.$statusMessage;
            // A non-error message is drawn even when blank, with a color read from the composer.
            // An error message is drawn only when it is not blank.
            if (!isError) {
                composer.V(-1489714299);
                e5_2.b(message, null, ((g2.s0_2) composer.j(g2.u0_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((j5_2) composer.j(k5_2.a)).n, composer, 0, 65530);
            } else {
                // An empty group keeps the group structure the same when nothing is drawn. Both
                // empty branches share this key.
                composer.V(-1525319194);
            }
            composer.p(false);
            if (isError && !ln.m_2.b0(message)) {
                composer.V(-1489341090);
                e5_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((j5_2) composer.j(k5_2.a)).n, composer, 0, 65534);
            } else {
                composer.V(-1525319194);
            }
            composer.p(false);
            DownloadState downloadState = this.$primaryState;
            // Loading shows the starting text, and Downloading formats its progress into the
            // progress string. Any other state, null included, draws nothing.
            if (downloadState instanceof DownloadState.Loading) {
                composer.V(-1489017264);
                e5_2.b(d7.b_2.x(R.string.home_text_starting_download, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((j5_2) composer.j(k5_2.a)).n, composer, 0, 65534);
                composer.p(false);
            } else if (downloadState instanceof DownloadState.Downloading) {
                composer.V(-1488716471);
                Object[] args = {((DownloadState.Downloading) downloadState).getDownloadProgress()};
                e5_2.b(((Resources) composer.j(AndroidCompositionLocals_androidKt.c)).getString(R.string.home_text_download_progress, Arrays.copyOf(args, 1)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((j5_2) composer.j(k5_2.a)).n, composer, 0, 65534);
                composer.p(false);
            } else {
                composer.V(-1488351260);
                composer.p(false);
            }
            // The secondary state follows the same rules, with its own group keys.
            DownloadState downloadState2 = this.$secondaryState;
            if (downloadState2 instanceof DownloadState.Loading) {
                composer.V(-1488169104);
                e5_2.b(d7.b_2.x(R.string.home_text_starting_download, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((j5_2) composer.j(k5_2.a)).n, composer, 0, 65534);
                composer.p(false);
            } else if (downloadState2 instanceof DownloadState.Downloading) {
                composer.V(-1487868311);
                Object[] args2 = {((DownloadState.Downloading) downloadState2).getDownloadProgress()};
                e5_2.b(((Resources) composer.j(AndroidCompositionLocals_androidKt.c)).getString(R.string.home_text_download_progress, Arrays.copyOf(args2, 1)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((j5_2) composer.j(k5_2.a)).n, composer, 0, 65534);
                composer.p(false);
            } else {
                composer.V(-1487503100);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        return qm.f0_2.a;
    }
}
