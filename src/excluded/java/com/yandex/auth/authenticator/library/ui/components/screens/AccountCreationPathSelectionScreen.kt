/*
 * Shows the screen where the user chooses how to add an account: scan a QR code or enter the
 * details by hand. The composable gets its view model from the view-model component in the
 * composition and keeps no state of its own. Every user action goes to a method on that view
 * model: the back key, the toolbar back button, the two action buttons and the text button. The
 * layout is a full-size column inside the scaffold padding. A weighted inner column takes the
 * spare height to centre the banner and prompt, which pushes both action buttons to the bottom.
 */
package com.yandex.auth.authenticator.library.ui.components.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.yandex.auth.authenticator.library.R
import com.yandex.auth.authenticator.library.di.components.LocalViewModelsComponent
import com.yandex.auth.authenticator.library.ui.components.ExtendedTheme
import com.yandex.auth.authenticator.library.ui.components.controls.ActionButton
import com.yandex.auth.authenticator.library.ui.components.controls.KeyBackHandler
import com.yandex.auth.authenticator.library.ui.components.controls.KeyScaffold
import com.yandex.auth.authenticator.library.ui.components.controls.StatusBar
import com.yandex.auth.authenticator.library.ui.components.controls.TitleToolbar
import com.yandex.auth.authenticator.library.ui.viewmodels.screens.AccountCreationPathSelectionScreenViewModel

@Composable
fun AccountCreationPathSelectionScreen(
    modifier: Modifier = Modifier,
    model: AccountCreationPathSelectionScreenViewModel = LocalViewModelsComponent.current.let { viewModelsComponent ->
        viewModel<AccountCreationPathSelectionScreenViewModel>(
            factory = viewModelFactory {
                // The factory reads the instance from the component only when the current
                // ViewModelStoreOwner has no cached view model of this type, so recompositions
                // reuse the same instance.
                initializer { viewModelsComponent.accountCreationPathSelectionScreenViewModel }
            },
        )
    },
) {
    // The system back key and the toolbar back arrow both call onBack, so both ways of leaving
    // behave the same.
    KeyBackHandler(onBack = model::onBack)

    StatusBar {
        KeyScaffold(
            modifier = modifier
                .fillMaxSize()
                .systemBarsPadding(),
            topBar = {
                TitleToolbar(
                    R.string.yandex_key_add_account_screen_title,
                    onBackButtonClick = model::onBack,
                )
            },
            containerColor = ExtendedTheme.colors.genericBackground,
        ) { paddingValues ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f, fill = true) gives this column all the height that the two buttons
                // and the spacer between them leave over. Its centred arrangement then places the
                // banner and prompt in the middle of that remaining space.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = true),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The banner height is capped at 390dp, and Fit keeps its aspect ratio inside
                    // that bound. A null contentDescription marks it as decorative, so
                    // accessibility services skip it.
                    Image(
                        painter = painterResource(id = R.drawable.yandex_key_add_account_banner),
                        modifier = Modifier.heightIn(max = 390.dp),
                        contentScale = ContentScale.Fit,
                        contentDescription = null,
                    )
                    // The top padding separates the prompt from the banner, and the text is
                    // centred so wrapped lines stay aligned under the image.
                    Text(
                        modifier = Modifier.padding(top = 32.dp),
                        text = stringResource(R.string.yandex_key_add_account_path_selection_prompt),
                        style = ExtendedTheme.textStyles.promptTitle,
                        textAlign = TextAlign.Center,
                        color = ExtendedTheme.colors.primaryText,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    TextButton(
                        onClick = model::onHowToButtonClick,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = ExtendedTheme.colors.secondaryText,
                        ),
                    ) {
                    }
                }

                // This is the primary action, with a brand fill and a brand border. Its label and
                // icon use textOnBrand so they stay readable on the brand colour.
                ActionButton(
                    R.drawable.yandex_key_ic_scan,
                    R.string.yandex_key_scan_qr_button_title,
                    ExtendedTheme.colors.brand,
                    ExtendedTheme.colors.textOnBrand,
                    ExtendedTheme.colors.brand,
                    onClick = model::onAddingByQr,
                )

                // The fixed 12dp gap keeps the two action buttons apart, whatever height the
                // weighted column above takes.
                Spacer(modifier = Modifier.height(12.dp))

                // This is the secondary action. Its transparent fill lets the generic background
                // show through, and the commonBorder outline marks its bounds.
                ActionButton(
                    R.drawable.yandex_key_ic_keyboard,
                    R.string.yandex_key_add_account_manually_button_title,
                    Color.Transparent,
                    ExtendedTheme.colors.primaryText,
                    ExtendedTheme.colors.commonBorder,
                    onClick = model::onManualAccountAdding,
                )
            }
        }
    }
}
