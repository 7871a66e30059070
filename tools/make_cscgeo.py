#!/usr/bin/env python3
"""Builds src/main/res/raw/cscgeo.sqlite, the location database the app ships (LocationDatabase / LocationDaoV2).

Countries and their top-level subdivisions come from Debian's iso-codes package (ISO 3166-1 and 3166-2);
cities are a small hand-made table. Run: python3 tools/make_cscgeo.py  (needs: apt-get install iso-codes)
"""
import json, os, sqlite3, sys

ISO = "/usr/share/iso-codes/json"
OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res", "raw", "cscgeo.sqlite")

# state code (ISO 3166-2) -> a few cities
CITIES = {
    "US-CA": ["Los Angeles", "San Diego", "San Francisco", "San Jose"],
    "US-NY": ["Buffalo", "New York", "Rochester"],
    "US-TX": ["Austin", "Dallas", "Houston", "San Antonio"],
    "US-FL": ["Miami", "Orlando", "Tampa"],
    "US-IL": ["Chicago", "Springfield"],
    "GB-ENG": ["Birmingham", "London", "Manchester"],
    "GB-SCT": ["Edinburgh", "Glasgow"],
    "CA-ON": ["Ottawa", "Toronto"],
    "CA-BC": ["Vancouver", "Victoria"],
    "AU-NSW": ["Newcastle", "Sydney"],
    "AU-VIC": ["Melbourne"],
    "DE-BY": ["Munich", "Nuremberg"],
    "FR-IDF": ["Paris"],
}


def main():
    countries = json.load(open(os.path.join(ISO, "iso_3166-1.json")))["3166-1"]
    subdivisions = json.load(open(os.path.join(ISO, "iso_3166-2.json")))["3166-2"]
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    db.executescript("""
        CREATE TABLE country (id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, sn INTEGER NOT NULL,
                              code TEXT NOT NULL, sn_custom INTEGER NOT NULL);
        CREATE TABLE state (id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, parent INTEGER NOT NULL, code TEXT NOT NULL);
        CREATE TABLE city (id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, parent INTEGER NOT NULL, sn INTEGER NOT NULL);
        CREATE INDEX state_parent ON state(parent);
        CREATE INDEX city_parent ON city(parent);
    """)
    country_ids = {}
    for i, c in enumerate(sorted(countries, key=lambda c: c["name"]), start=1):
        country_ids[c["alpha_2"]] = i
        db.execute("INSERT INTO country VALUES (?,?,?,?,?)", (i, c["name"], int(c["numeric"]), c["alpha_2"], 0))
    state_ids = {}
    top = [s for s in subdivisions if "parent" not in s and s["code"].split("-")[0] in country_ids]
    for i, s in enumerate(sorted(top, key=lambda s: s["code"]), start=1):
        country, code = s["code"].split("-", 1)
        state_ids[s["code"]] = i
        db.execute("INSERT INTO state VALUES (?,?,?,?)", (i, s["name"], country_ids[country], code))
    city_id = 0
    for state_code, names in CITIES.items():
        for name in names:
            city_id += 1
            db.execute("INSERT INTO city VALUES (?,?,?,?)", (city_id, name, state_ids[state_code], 0))
    db.commit()
    db.execute("VACUUM")
    db.close()
    print("wrote", os.path.normpath(OUT), os.path.getsize(OUT), "bytes", file=sys.stderr)


if __name__ == "__main__":
    main()
