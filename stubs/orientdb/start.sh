#!/usr/bin/env bash
# Not a stand-in: starts the real OrientDB server (orientdb-server from Maven Central) for the
# service and its tests, on 127.0.0.1:2424, with its home under target/orientdb, and creates the
# database named in application.properties when it is absent.
# Usage: bash stubs/orientdb/start.sh   (from the project's root; returns once the database is ready)
set -euo pipefail
cd "$(dirname "$0")/../.."
props=src/main/resources/application.properties
prop() { sed -n "s/^$1=//p" "$props"; }
DB=$(prop ORIENT.db)
export ORIENTDB_ROOT_PASSWORD=$(prop ORIENT.password)
export ORIENTDB_HOME=$PWD/target/orientdb
LIB=$ORIENTDB_HOME/lib
if ! ls "$LIB"/orientdb-server-*.jar > /dev/null 2>&1; then
  mvn -q -B -f stubs/orientdb/pom.xml dependency:copy-dependencies -DoutputDirectory="$LIB"
fi
mkdir -p "$ORIENTDB_HOME/config" "$ORIENTDB_HOME/databases" "$ORIENTDB_HOME/log"
cat > "$ORIENTDB_HOME/config/orientdb-server-config.xml" <<XML
<?xml version="1.0" encoding="UTF-8" standalone="yes"?>
<orient-server>
  <network>
    <protocols>
      <protocol name="binary" implementation="com.orientechnologies.orient.server.network.protocol.binary.ONetworkProtocolBinary"/>
    </protocols>
    <listeners>
      <listener protocol="binary" ip-address="127.0.0.1" port-range="2424-2424" socket="default"/>
    </listeners>
  </network>
  <properties>
    <entry name="server.database.path" value="$ORIENTDB_HOME/databases"/>
  </properties>
</orient-server>
XML
up() { (exec 3<>/dev/tcp/127.0.0.1/2424) 2>/dev/null; }
if ! up; then
  nohup java -Xmx2g -DORIENTDB_HOME="$ORIENTDB_HOME" -Dorientdb.config.file="$ORIENTDB_HOME/config/orientdb-server-config.xml" \
    -cp "$LIB/*" com.orientechnologies.orient.server.OServerMain > "$ORIENTDB_HOME/log/server.out" 2>&1 < /dev/null &
  echo $! > "$ORIENTDB_HOME/server.pid"
  for i in $(seq 1 120); do up && break; sleep 1; done
  up || { cat "$ORIENTDB_HOME/log/server.out"; echo "OrientDB did not start" >&2; exit 1; }
fi
if [ ! -d "$ORIENTDB_HOME/databases/$DB" ]; then
  java -cp "$LIB/*" com.orientechnologies.orient.console.OConsoleDatabaseApp \
    "create database remote:localhost/$DB root $ORIENTDB_ROOT_PASSWORD plocal" > "$ORIENTDB_HOME/log/console.out" 2>&1 \
    || grep -q "already exists" "$ORIENTDB_HOME/log/console.out" || { cat "$ORIENTDB_HOME/log/console.out"; exit 1; }
fi
echo "OrientDB is listening on 127.0.0.1:2424 with database $DB"
