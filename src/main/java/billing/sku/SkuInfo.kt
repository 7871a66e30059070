/*
 * Holds a product id with its price, monthly price, saving, month count and title, all as display
 * strings.
 */
package billing.sku

data class SkuInfo(
    var skuString:String,
    var totalPriceValue:String,
    var monthPriceValue:String,
    var savePriceValue:String,
    var monthNumValue:String,
    var titleValue:String
)
