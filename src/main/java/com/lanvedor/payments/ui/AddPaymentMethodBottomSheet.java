/*
 * Adds feature flags and a payment method factory as public fields to its base sheet.
 */
package com.lanvedor.payments.ui;

import app.clicks.AbProps;

import shared.PaymentMethodFactory;

public class AddPaymentMethodBottomSheet extends Hilt_AddPaymentMethodBottomSheet {
    public AbProps featureFlags;
    public PaymentMethodFactory paymentMethodFactory;
}
