/*
 * Declares the hook through which Hilt supplies VerifyUserDialog's injected fields.
 */
package hussein.apps.talabaty.dialog.verify;

public interface VerifyUserDialog_GeneratedInjector {
  void injectVerifyUserDialog(VerifyUserDialog verifyUserDialog);
}
