package billing.sku

/**
 * Prices and the month count are all kept as display strings.
 */
data class SkuInfo(
    var skuString:String,
    var totalPrice:String,
    var monthPrice:String,
    var savePrice:String,
    var monthNum:String,
    var title:String
)
