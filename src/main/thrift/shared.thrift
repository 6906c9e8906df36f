namespace scala com.gu.contentatom.thrift

struct ChangeRecord {
  1: required i64 date
  2: optional string user
}

struct ContentChangeDetails {
  1: optional i64 lastModified
  2: optional i64 created
  3: optional i64 published
  4: required i64 revision
  5: optional bool takenDown
  6: optional i64 scheduledLaunch
  7: optional i64 embargo
  8: optional i64 expiry
}

struct Flags {
  1: optional bool legallySensitive
  2: optional bool blockAds
  3: optional bool sensitive
}

struct EmailProvider {
  1: required string name
  2: required string listId
}

struct NotificationProviders {
  1: optional EmailProvider email
}

struct ImageAssetDimensions {
  1: required i32 height
  2: required i32 width
}

struct ImageAsset {
  1: optional string mimeType
  2: required string file
  3: optional ImageAssetDimensions dimensions
  4: optional i64 size
  5: optional string aspectRatio
  6: optional string credit
  7: optional string copyright
  8: optional string source
  9: optional string photographer
  10: optional string suppliersReference
}

struct Image {
  1: required list<ImageAsset> assets
  2: optional string master
  3: required string mediaId
  4: optional string source
}

struct Tag {
  1: required i64 id
  2: optional string type
  3: optional string internalName
  4: optional string externalName
  5: optional string slug
  6: optional string section
  7: optional string path
}

struct TagUsage {
  1: required Tag tag
  2: required bool isLead
}

struct Taxonomy {
  1: optional list<Tag> tags
  2: optional list<Tag> contributors
  3: optional list<Tag> publication
  4: optional list<Tag> newspaper
  5: optional list<string> references
}

struct Newspaper {
  1: required Tag book
  2: required Tag bookSection
  3: required Tag publication
}

struct Reference {
  1: required string id
  2: required string type
}

struct Section {
  1: required i64 id
  2: optional string name
  3: optional string pathPrefix
  4: optional string slug
}

struct User {
  1: required string email
  2: optional string firstName
  3: optional string lastName
}
