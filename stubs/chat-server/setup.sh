#!/usr/bin/env bash
# Chat server for local runs and tests: installs Debian's ejabberd, writes its configuration from this folder
# (domain chat.host.example, archive on, STARTTLS with a certificate made here, no *-PLUS SASL), starts it on
# 127.0.0.1:5222 and makes a truststore holding the certificate for the JVM that runs the app.
# Run as root. Accounts are made by the backend replacement (ejabberdctl register <uid> chat.host.example <x_token>).
#   TRUSTSTORE  where the truststore goes (default /etc/ejabberd/chat-truststore.p12, password "changeit")
set -euo pipefail
HERE="$(cd "$(dirname "$0")" && pwd)"
DOMAIN=chat.host.example
TRUSTSTORE="${TRUSTSTORE:-/etc/ejabberd/chat-truststore.p12}"

if ! command -v ejabberdctl >/dev/null; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q ejabberd
fi
ejabberdctl stop >/dev/null 2>&1 && ejabberdctl stopped >/dev/null 2>&1 || true

if [ ! -f /etc/ejabberd/chat.pem ]; then
  tmp="$(mktemp -d)"
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=$DOMAIN" \
    -addext "subjectAltName=DNS:$DOMAIN" -keyout "$tmp/key.pem" -out "$tmp/cert.pem" 2>/dev/null
  cat "$tmp/key.pem" "$tmp/cert.pem" > /etc/ejabberd/chat.pem
  cp "$tmp/cert.pem" /etc/ejabberd/chat-cert.pem
  rm -rf "$tmp"
fi
chown ejabberd:ejabberd /etc/ejabberd/chat.pem
chmod 600 /etc/ejabberd/chat.pem
install -o ejabberd -g ejabberd -m 640 "$HERE/ejabberd.yml" /etc/ejabberd/ejabberd.yml

rm -f "$TRUSTSTORE"
keytool -importcert -noprompt -alias "$DOMAIN" -file /etc/ejabberd/chat-cert.pem \
  -keystore "$TRUSTSTORE" -storetype PKCS12 -storepass changeit >/dev/null

mkdir -p /run/ejabberd && chown ejabberd:ejabberd /run/ejabberd
ejabberdctl start
ejabberdctl started
echo "ejabberd up on 127.0.0.1:5222 for $DOMAIN; truststore $TRUSTSTORE"
