/*
 * Builds the "more options" modal bottom sheet in Compose: a full-height column of tappable icon
 * rows, split by dividers, for premium plans, social profiles, sharing, the web app, other apps,
 * rating and the app's own pages. showBottomSheet holds the layout and all click logic, while
 * showAdTextRow and showWebAppPromo only draw a single row and forward taps to the lambda they
 * receive. Link and share rows open their target through ContextActions or an Intent and then
 * report a fixed event name to onLogAnalyticsEvent; the rate row and the AppActions rows report
 * nothing. The caller owns the sheet state and decides what dismissing and premium navigation do.
 */
package app.moreoptions

import dordeza.pinload.app.R

import android.content.Intent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ThumbUp
import app.io.AppActions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.io.ContextActions

/**
 * onBottomSheetItemClick also serves as the dismiss handler for swipes and scrim taps. Only the
 * remove-ads row calls it on tap, so the other rows leave the sheet shown after they launch their
 * target.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBottomSheet(
    bottomSheetState: SheetState,
    onBottomSheetItemClick: () -> Unit,
    onLogAnalyticsEvent: (String) -> Unit,
    onNavigateToPremiumPlans: () -> Unit
) {
    // The click lambdas run later, but they use this composition-time context for string lookups,
    // ContextActions calls and the share row's startActivity.
    val context = LocalContext.current
    // Setting dragHandle to null removes the handle bar, and the zero window insets stop the sheet
    // from adding system-bar padding, so the column starts right at the sheet's top edge.
    ModalBottomSheet(
        onDismissRequest = { onBottomSheetItemClick() },
        sheetState = bottomSheetState,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0) },
        content = {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // This row calls the dismiss callback before asking for navigation, so the premium
                // screen is requested only after the sheet's own close handling has run.
                showAdTextRow(
                    icon = Icons.Default.Star,
                    text = stringResource(id = R.string.menu_item_remove_ads),
                    onClick = {
                        onBottomSheetItemClick()
                        onNavigateToPremiumPlans()
                    }
                )
                // Unlike the later dividers, this first one has no top padding; each later divider
                // adds 12dp above itself.
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.outlineVariant
                )
                // The four follow rows share one pattern: open a profile URL from resources, then
                // log follow_<network>_click_more_options. These are the same event names
                // MoreOptionsAction sends for indices 0 to 3.
                showAdTextRow(
                    icon = Icons.Default.PlayArrow,
                    text = stringResource(id = R.string.more_options_text_follow_us_on_youtube),
                    onClick = {
                        ContextActions.openUrl(
                            context,
                            context.getString(R.string.app_dordeza_youtube_profile_url)
                        )
                        onLogAnalyticsEvent.invoke("follow_youtube_click_more_options")
                    }
                )
                showAdTextRow(
                    icon = Icons.Default.Favorite,
                    text = stringResource(id = R.string.more_options_text_follow_us_on_instagram),
                    onClick = {
                        ContextActions.openUrl(
                            context,
                            context.getString(R.string.app_dordeza_instagram_profile_url)
                        )
                        onLogAnalyticsEvent.invoke("follow_instagram_click_more_options")
                    }
                )
                showAdTextRow(
                    icon = Icons.Default.Person,
                    text = stringResource(id = R.string.more_options_text_follow_us_on_x),
                    onClick = {
                        ContextActions.openUrl(
                            context,
                            context.getString(R.string.app_dordeza_x_profile_url)
                        )
                        onLogAnalyticsEvent.invoke("follow_x_click_more_options")
                    }
                )
                showAdTextRow(
                    icon = Icons.Default.AccountCircle,
                    text = stringResource(id = R.string.more_options_text_follow_us_on_threads),
                    onClick = {
                        ContextActions.openUrl(
                            context,
                            context.getString(R.string.app_dordeza_threads_profile_url)
                        )
                        onLogAnalyticsEvent.invoke("follow_threads_click_more_options")
                    }
                )
                HorizontalDivider(
                    modifier = Modifier.padding(top = 12.dp),
                    color = MaterialTheme.colorScheme.outlineVariant
                )
                // This row builds the same plain-text ACTION_SEND chooser as MoreOptionsAction
                // index 4, and the share string serves as both the row label and the chooser
                // title.
                showAdTextRow(
                    icon = Icons.Default.Share,
                    text = stringResource(id = R.string.all_text_share),
                    onClick = {
                        val subject = context.getString(R.string.all_text_share)
                        val body =
                            context.getString(R.string.all_text_promotional_text_for_sharing_image_video)
                        val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                            // Only the promotional body goes into the intent; no subject extra is
                            // set, so the subject appears only as the chooser's title.
                            putExtra(Intent.EXTRA_TEXT, body)
                            type = "text/plain"
                        }
                        val shareIntent =
                            Intent.createChooser(sendIntent, subject)
                        context.startActivity(shareIntent)
                        onLogAnalyticsEvent.invoke("share_click_more_options")
                    }
                )
                HorizontalDivider(
                    modifier = Modifier.padding(top = 12.dp),
                    color = MaterialTheme.colorScheme.outlineVariant
                )
                // This row uses its own composable with the logo drawable instead of a vector
                // icon, and its event name matches MoreOptionsAction index 5.
                showWebAppPromo(
                    onClick = {
                        ContextActions.openUrl(
                            context,
                            context.getString(R.string.app_pinload_web_app_url)
                        )
                        onLogAnalyticsEvent.invoke("vdfr_web_app_click_more_options")
                    }
                )
                HorizontalDivider(
                    modifier = Modifier.padding(top = 12.dp),
                    color = MaterialTheme.colorScheme.outlineVariant
                )
                // The developer page opens in a custom tab tinted with md_theme_surface rather
                // than through openUrl, the same call MoreOptionsAction makes for index 6.
                showAdTextRow(
                    icon = Icons.Default.Info,
                    text = stringResource(id = R.string.menu_item_our_other_apps),
                    onClick = {
                        ContextActions.openInCustomTab(
                            context,
                            context.getString(R.string.app_google_play_dev_page_url),
                            R.color.md_theme_surface
                        )
                        onLogAnalyticsEvent.invoke("our_other_apps_click_more_options")
                    }
                )
                HorizontalDivider(
                    modifier = Modifier.padding(top = 12.dp),
                    color = MaterialTheme.colorScheme.outlineVariant
                )
                // The app's own pages and settings (app/io/AppActions.kt by id) and its store page.
                showAdTextRow(
                    icon = Icons.Default.ThumbUp,
                    text = stringResource(id = R.string.menu_item_rate_app),
                    onClick = {
                        ContextActions.openInCustomTab(
                            context,
                            "https://play.google.com/store/apps/details?id=${context.packageName}",
                            R.color.md_theme_surface
                        )
                    }
                )
                // The last five rows each build an AppActions with a fixed id from 5 to 9 and
                // invoke it at once; none of them, and not the rate row above, sends an analytics
                // event.
                showAdTextRow(
                    icon = Icons.Default.Email,
                    text = stringResource(id = R.string.menu_item_send_feedback),
                    onClick = { AppActions(context, 5).invoke() }
                )
                showAdTextRow(
                    icon = Icons.Default.Lock,
                    text = stringResource(id = R.string.menu_item_privacy_policy),
                    onClick = { AppActions(context, 6).invoke() }
                )
                showAdTextRow(
                    icon = Icons.Default.List,
                    text = stringResource(id = R.string.menu_item_terms_of_service),
                    onClick = { AppActions(context, 7).invoke() }
                )
                showAdTextRow(
                    icon = Icons.Default.Info,
                    text = stringResource(id = R.string.menu_item_open_source_licenses),
                    onClick = { AppActions(context, 8).invoke() }
                )
                showAdTextRow(
                    icon = Icons.Default.Settings,
                    text = stringResource(id = R.string.menu_item_app_settings),
                    onClick = { AppActions(context, 9).invoke() }
                )
            }
        }
    )
}

/**
 * Draws one tappable row with a 24dp icon, a 16dp gap and body-large text. The clickable comes
 * before the padding, so the whole padded area responds to taps. The icon has no content
 * description, which leaves the text as the row's only label.
 */
@Composable
fun showAdTextRow(
    icon: ImageVector,
    text: String,
    showAd: Boolean = false,
    onClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Optional "Ad" badge shown after the item text
        if (showAd) {
            // When showAd is true, a 12dp gap and a small badge with the ad string follow the
            // text; showAd defaults to false.
            Spacer(modifier = Modifier.width(12.dp))
            // The clip comes before the background, so the primaryContainer fill takes the medium
            // shape's rounded corners; the padding after the background keeps the 6dp by 2dp inset
            // inside the colored area.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(MaterialTheme.shapes.medium)
                    .background(color = MaterialTheme.colorScheme.primaryContainer)
                    .padding(horizontal = 6.dp, vertical = 2.dp)
                    .align(Alignment.CenterVertically),
                text = stringResource(id = R.string.all_text_ad),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * This row uses the same 16dp padding and gap as showAdTextRow but a 22dp painter icon from the
 * logo drawable and a fixed text resource, so only the click action can be set by the caller.
 */
@Composable
fun showWebAppPromo(
    onClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_pinload_logo),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(id = R.string.more_options_text_pinload_web_app),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
