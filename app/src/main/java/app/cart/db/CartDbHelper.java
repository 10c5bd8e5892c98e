/*
 * Stores a shopping app's local cart and related lists in SQLite, and the kind field picks which
 * table set an instance creates, upgrades, reads and clears. Table creation uses CREATE TABLE IF
 * NOT EXISTS, so running it again from onOpen or onUpgrade leaves existing tables and rows as they
 * are. The read methods step through cursor rows and copy columns into CartItem objects or string
 * maps whose key names differ between methods. The write methods change cart rows matched by
 * product, size and colour. Every query and update method first stores its readable or writable
 * handle in the shared database field.
 */
package app.cart.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

import model.CartItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves one kind, and the cart and pdfstore methods need a file on which a kind 0
 * helper has created those tables.
 */
public final class CartDbHelper extends SQLiteOpenHelper {

    /**
     * Holds whichever handle the last call fetched or was passed; each method overwrites it, so it
     * is not tied to one method's work.
     */
    public SQLiteDatabase database;
    // Selects the tables this helper manages: 0 cart and pdfstore, 1 notification, 2 couponcart, any other wishlist.
    public final int kind;

    /**
     * Uses the caller's file name and version but fixes kind to 1, so this helper creates and
     * rebuilds only the notification table.
     */
    public CartDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.kind = 1;
    }

    /**
     * Kind 3 takes the default branch of every switch, so it gets the wishlist table in its own
     * file.
     */
    public CartDbHelper(Context context, int kind) {

        // Kinds 2 and 3 each open their own file at version 1. Kinds 0 and 1, and any other value,
        // share one file at version 11. onCreate runs only once per file, so onOpen creates the
        // opening kind's tables on that shared file when another kind created the file.
        super(context, kind == 2 ? "emarnCouponCartDb" : kind == 3 ? "OnlineWalaDb" : "valvazaDb", null,
                kind == 2 || kind == 3 ? 1 : 11);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase sdb) {
        // The kind, not the file, decides the tables: on the shared valvazaDb file a kind 0 helper
        // makes cart and pdfstore, and a kind 1 helper makes notification.
        switch (kind) {
            case 0:
                database = sdb;
                // The cart table has no primary key, so one product id can fill several rows, such
                // as one per size, colour and rank; isNotInCart checks all four before a row is
                // added.
                database.execSQL("CREATE TABLE IF NOT EXISTS cart(id TEXT,name TEXT,product_type TEXT,price TEXT,new_price TEXT,image TEXT,quant_id TEXT,quantity TEXT,size_id TEXT,size TEXT,colorid TEXT,rank_id TEXT,rank TEXT,unit TEXT,delivery TEXT,color TEXT,seller_id TEXT,cod TEXT,catid TEXT,express TEXT,pricenew TEXT,mrp TEXT,subcatid TEXT)");
                database.execSQL("CREATE TABLE IF NOT EXISTS pdfstore(id TEXT,orderid TEXT,path TEXT)");
                break;
            case 1:
                database = sdb;
                database.execSQL("CREATE TABLE IF NOT EXISTS notification(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,message TEXT,image TEXT,date TEXT)");
                break;

            case 2:
                database = sdb;
                // Here id is the primary key, so couponcart holds at most one row per product id.
                database.execSQL("CREATE TABLE IF NOT EXISTS couponcart(id TEXT PRIMARY KEY,name TEXT,price TEXT,new_price TEXT,image TEXT,quant_id TEXT,quantity TEXT,size_id TEXT,size TEXT,colorid TEXT,unit TEXT,delivery TEXT,seler_id TEXT)");
                break;

            default:
                database = sdb;
                // The NOT NULL columns make an insert without name, price, mrp or image fail.
                database.execSQL("CREATE TABLE IF NOT EXISTS wishlist(id TEXT PRIMARY KEY,name TEXT NOT NULL, price TEXT NOT NULL, mrp TEXT NOT NULL, image TEXT NOT NULL )");
                break;
        }


    }

    /**
     * Runs on every open, after any onCreate or onUpgrade, and the IF NOT EXISTS statements make
     * repeats leave data alone.
     */
    @Override
    public void onOpen(SQLiteDatabase sdb) {
        onCreate(sdb);
    }

    /**
     * Kind 0 keeps its cart rows and only adds a column, while the other kinds drop their table,
     * losing its rows, and then create it again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        switch (kind) {
            case 0:
                database = sqLiteDatabase;
                // Rows that existed before the upgrade read mrp as '0' afterwards.
                database.execSQL("ALTER TABLE cart ADD COLUMN mrp TEXT DEFAULT '0'");
                onCreate(database);
                break;

            case 1:
                database = sqLiteDatabase;
                database.execSQL("DROP TABLE IF EXISTS notification");
                onCreate(database);
                break;

            case 2:
                database = sqLiteDatabase;
                database.execSQL("DROP TABLE IF EXISTS couponcart");
                onCreate(database);
                break;

            default:
                database = sqLiteDatabase;
                database.execSQL("DROP TABLE IF EXISTS wishlist");
                onCreate(database);
                break;
        }
    }

    /**
     * Sums new_price over matching cart rows: key "cat" matches catid or subcatid, and "prod"
     * matches id. For example, two rows under category "7" with new_price "120" and "80.5" give
     * 200.5. Quantity is not multiplied in. A null or non-numeric new_price makes
     * Double.parseDouble throw out of the method.
     */
    public Double getTotalNewPrice(String catorid, String key) {
        Double sum = 0.0;
        database = getReadableDatabase();
        String query = "";
        String[] args = null;
        if (key.equals("cat")) {
            query = "Select *  from cart where catid = ? or subcatid = ?";
            // The same id is bound twice, once for each placeholder.
            args = new String[]{String.valueOf(catorid), String.valueOf(catorid)};
        } else if (key.equals("prod")) {
            query = "Select *  from cart where id = ?";
            args = new String[]{String.valueOf(catorid)};
        }

        Cursor cursor = database.rawQuery(query, args);
        // The loop runs getCount times from the first row, so an empty result skips it and the sum
        // stays 0.0.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            sum = sum + Double.parseDouble(cursor.getString(cursor.getColumnIndex("new_price")));
            cursor.moveToNext();
        }
        cursor.close();
        return sum;

    }

    /**
     * True when pdfstore has at least one row for this product and order pair.
     */
    public boolean hasPdf(String productId, String orderid) {
        database = getReadableDatabase();
        String query = "Select *  from pdfstore where id = ? and orderid = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(productId), String.valueOf(orderid)});
        cursor.moveToFirst();
        return cursor.getCount() > 0;
    }

    /**
     * Kind 0 reads cart; any other kind reads couponcart, whose rows leave productType, rank,
     * rankId, color, cod, express, priceNew and mrp at the CartItem defaults. Any exception, such
     * as a missing table, is swallowed, and the items added before it are returned.
     */
    public ArrayList getCartItems() {

        ArrayList arrayList = new ArrayList();

        switch (kind) {
            case 0:

                try {
                    database = getReadableDatabase();
                    Cursor cursor = database.rawQuery("Select *  from cart", null);
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++) {

                        CartItem cartItem = new CartItem();
                        cartItem.id = cursor.getString(cursor.getColumnIndex("id"));
                        cartItem.name = cursor.getString(cursor.getColumnIndex("name"));
                        cartItem.productType = cursor.getString(cursor.getColumnIndex("product_type"));
                        cartItem.price = cursor.getString(cursor.getColumnIndex("price"));
                        cartItem.newPrice = cursor.getString(cursor.getColumnIndex("new_price"));
                        cartItem.image = cursor.getString(cursor.getColumnIndex("image"));
                        cartItem.quantId = cursor.getString(cursor.getColumnIndex("quant_id"));
                        cartItem.quantity = cursor.getString(cursor.getColumnIndex("quantity"));
                        cartItem.sizeId = cursor.getString(cursor.getColumnIndex("size_id"));
                        cartItem.rankId = cursor.getString(cursor.getColumnIndex("rank_id"));
                        cartItem.rank = cursor.getString(cursor.getColumnIndex("rank"));
                        cartItem.size = cursor.getString(cursor.getColumnIndex("size"));
                        cartItem.colorId = cursor.getString(cursor.getColumnIndex("colorid"));
                        cartItem.unit = cursor.getString(cursor.getColumnIndex("unit"));
                        cartItem.delivery = cursor.getString(cursor.getColumnIndex("delivery"));
                        // Seller id is read but not kept.
                        cursor.getString(cursor.getColumnIndex("seller_id"));
                        cartItem.color = cursor.getString(cursor.getColumnIndex("color"));
                        cartItem.cod = cursor.getString(cursor.getColumnIndex("cod"));
                        cartItem.express = cursor.getString(cursor.getColumnIndex("express"));
                        cartItem.priceNew = cursor.getString(cursor.getColumnIndex("pricenew"));
                        cartItem.mrp = cursor.getString(cursor.getColumnIndex("mrp"));
                        arrayList.add(cartItem);
                        cursor.moveToNext();

                    }

                    cursor.close();
                } catch (Exception e) {
                }
                break;

            default:

                try {
                    database = getReadableDatabase();
                    Cursor cursor = database.rawQuery("Select *  from couponcart", null);
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++) {

                        CartItem cartItem = new CartItem();
                        cartItem.id = cursor.getString(cursor.getColumnIndex("id"));
                        cartItem.name = cursor.getString(cursor.getColumnIndex("name"));
                        cartItem.price = cursor.getString(cursor.getColumnIndex("price"));
                        cartItem.newPrice = cursor.getString(cursor.getColumnIndex("new_price"));
                        cartItem.image = cursor.getString(cursor.getColumnIndex("image"));
                        cartItem.quantId = cursor.getString(cursor.getColumnIndex("quant_id"));
                        cartItem.quantity = cursor.getString(cursor.getColumnIndex("quantity"));
                        cartItem.sizeId = cursor.getString(cursor.getColumnIndex("size_id"));
                        cartItem.size = cursor.getString(cursor.getColumnIndex("size"));
                        cartItem.colorId = cursor.getString(cursor.getColumnIndex("colorid"));
                        cartItem.unit = cursor.getString(cursor.getColumnIndex("unit"));
                        cartItem.delivery = cursor.getString(cursor.getColumnIndex("delivery"));
                        // Seller id is read but not kept.
                        cursor.getString(cursor.getColumnIndex("seler_id"));
                        arrayList.add(cartItem);
                        cursor.moveToNext();

                    }
                    cursor.close();
                } catch (Exception e) {
                }
                break;
        }

        return arrayList;

    }

    /**
     * Sets the quantity on every cart row with this id, whatever its size, colour or rank.
     */
    public void updateQuantity(String quantity, String productId) {
        database = getWritableDatabase();
        String query = "UPDATE cart SET quantity = ? WHERE id = ?";
        database.execSQL(query, new Object[]{String.valueOf(quantity), String.valueOf(productId)});
    }

    /**
     * Returns the path of the last matching row if there are several, and "" when none match or
     * the query fails (the stack trace is printed).
     */
    public String getPdfPath(String productId, String orderId) {
        String path = "";
        try {
            database = getReadableDatabase();
            String query = "Select path  from pdfstore where id = ? and orderid = ?";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(productId), String.valueOf(orderId)});
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                path = cursor.getString(0);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }
    /**
     * Counts cart rows, not summed quantities: one product in two sizes counts as 2.
     */
    public int getCartCount() {

        String countQuery = "SELECT  * FROM cart";
        database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();

        return cnt;

    }

    /**
     * Deletes all rows but keeps the table. The handle is closed afterwards, and the next
     * getReadableDatabase or getWritableDatabase call opens it again.
     */
    public void clearCart() {

        switch (kind) {
            case 0:
                database = getWritableDatabase();
                database.execSQL("DELETE FROM cart");
                database.close();
                break;

            default:
                database = getWritableDatabase();
                database.execSQL("DELETE FROM couponcart");
                database.close();
                break;
        }

    }

    /**
     * Builds one map per cart row with keys productId, sizeId, colorId, qty, cat and subcat. The
     * casing differs from getCartQuantities ("productid"), so callers must use each method's own
     * keys. On failure the trace is printed and the rows read so far are returned.
     */
    public ArrayList getCartSummaries() {
        ArrayList arrayList = new ArrayList();

        try {
            database = getReadableDatabase();
            Cursor cursor = database.rawQuery("Select *  from cart", null);
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                HashMap<String, String> cartHashMap = new HashMap<>();
                cartHashMap.put("productId", cursor.getString(cursor.getColumnIndex("id")));
                cartHashMap.put("sizeId", cursor.getString(cursor.getColumnIndex("size_id")));
                cartHashMap.put("colorId", cursor.getString(cursor.getColumnIndex("colorid")));
                cartHashMap.put("qty", cursor.getString(cursor.getColumnIndex("quantity")));
                cartHashMap.put("cat", cursor.getString(cursor.getColumnIndex("catid")));
                cartHashMap.put("subcat", cursor.getString(cursor.getColumnIndex("subcatid")));

                arrayList.add(cartHashMap);
                cursor.moveToNext();

            }

            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * Returns only id and quantity per cart row under keys productid and qty, and any exception is
     * dropped silently, leaving the rows read so far.
     */
    public ArrayList<HashMap> getCartQuantities() {
        ArrayList arrayList = new ArrayList();

        try {
            database = getReadableDatabase();
            Cursor cursor = database.rawQuery("Select *  from cart", null);
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                HashMap<String, String> cartHashMap = new HashMap<>();
                cartHashMap.put("productid", cursor.getString(cursor.getColumnIndex("id")));
                cartHashMap.put("qty", cursor.getString(cursor.getColumnIndex("quantity")));
                arrayList.add(cartHashMap);
                cursor.moveToNext();

            }

            cursor.close();

        } catch (Exception e) {
        }
        return arrayList;
    }

    /**
     * Renames columns into caller keys, for example price to productoriginalprice, unit to
     * unitordered and delivery to deliverychrg. It keeps seller_id, which getCartItems drops, and
     * leaves out express, pricenew, mrp, catid and subcatid.
     */
    public ArrayList getCartDetails() {
        ArrayList arrayList = new ArrayList();

        try {
            database = getReadableDatabase();
            Cursor cursor = database.rawQuery("Select *  from cart", null);

            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                HashMap<String, String> cartHashMap = new HashMap<>();
                cartHashMap.put("productid", cursor.getString(cursor.getColumnIndex("id")));
                cartHashMap.put("productname", cursor.getString(cursor.getColumnIndex("name")));
                cartHashMap.put("productoriginalprice", cursor.getString(cursor.getColumnIndex("price")));
                cartHashMap.put("productnewprice", cursor.getString(cursor.getColumnIndex("new_price")));
                cartHashMap.put("productimage", cursor.getString(cursor.getColumnIndex("image")));
                cartHashMap.put("qtyid", cursor.getString(cursor.getColumnIndex("quant_id")));
                cartHashMap.put("qty", cursor.getString(cursor.getColumnIndex("quantity")));
                cartHashMap.put("sizeid", cursor.getString(cursor.getColumnIndex("size_id")));
                cartHashMap.put("rankid", cursor.getString(cursor.getColumnIndex("rank_id")));
                cartHashMap.put("rank", cursor.getString(cursor.getColumnIndex("rank")));
                cartHashMap.put("size", cursor.getString(cursor.getColumnIndex("size")));
                cartHashMap.put("colorid", cursor.getString(cursor.getColumnIndex("colorid")));
                cartHashMap.put("unitordered", cursor.getString(cursor.getColumnIndex("unit")));
                cartHashMap.put("deliverychrg", cursor.getString(cursor.getColumnIndex("delivery")));
                cartHashMap.put("sellerid", cursor.getString(cursor.getColumnIndex("seller_id")));
                cartHashMap.put("colorname", cursor.getString(cursor.getColumnIndex("color")));
                cartHashMap.put("codflag", cursor.getString(cursor.getColumnIndex("cod")));
                arrayList.add(cartHashMap);
                cursor.moveToNext();

            }
            cursor.close();

        } catch (Exception e) {
        }

        return arrayList;
    }

    /**
     * True when no cart row matches all four of id, size, colour and rank, so the same product
     * with another size returns true. A null String argument goes through String.valueOf(Object)
     * and binds the text "null", which matches only rows that stored that text, not SQL NULL.
     */
    public boolean isNotInCart(String productId, String sizeId, String colorId, String rankId) {

        database = getReadableDatabase();
        String query = "Select *  from cart where id = ? and size_id = ? and colorid = ? and rank_id = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(productId), String.valueOf(sizeId),
                String.valueOf(colorId), String.valueOf(rankId)});
        cursor.moveToFirst();

        return cursor.getCount() <= 0;
    }

    /**
     * Each JSON element updates the cart rows that match its sizeId, productId and colorId,
     * whatever their rank. No transaction wraps the loop, so if a later element lacks a key, the
     * JSONException ends the loop, updates already made stay, and the exception is swallowed.
     */
    public void updateStockFromJson(JSONArray jsonArray) {

        try {
            database = getWritableDatabase();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject stockJson = jsonArray.getJSONObject(i);
                // The mapping is stock to quant_id, cod_applicable to cod, price to pricenew and
                // express_delivery to express, and new_price is left unchanged.
                String sql = "UPDATE cart SET quant_id = ? , cod = ?, pricenew = ? , express = ?  WHERE size_id = ? and id = ? and colorid = ?";

                database.execSQL(sql, new Object[]{stockJson.getString("stock"), stockJson.getString("cod_applicable"),
                        stockJson.getString("price"), stockJson.getString("express_delivery"),
                        stockJson.getString("sizeId"), stockJson.getString("productId"), stockJson.getString("colorId")});
            }

        } catch (Exception e) {
        }

    }
}
